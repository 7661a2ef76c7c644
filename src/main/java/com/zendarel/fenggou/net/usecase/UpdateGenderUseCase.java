/*
 * Builds the Observable for a gender update by wrapping params[0] with RetrofitUtil.toRequestBody
 * and passing it to updateSex, so params must hold at least one element first.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.UpdateGenderBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

public class UpdateGenderUseCase extends UseCase<UpdateGenderBean> {
    @Override
    protected Observable<UpdateGenderBean> buildUseCaseObservable() {
        return Net.getApiClient().updateSex(RetrofitUtil.toRequestBody(params[0]));
    }
}
