/*
 * Builds the Observable for updateQQ by wrapping params[0] with RetrofitUtil.toRequestBody, so
 * params must hold at least one element before this runs.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.UpdateQQBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

public class UpdateQQUseCase extends UseCase<UpdateQQBean> {
    @Override
    protected Observable<UpdateQQBean> buildUseCaseObservable() {
        return Net.getApiClient().updateQQ(RetrofitUtil.toRequestBody(params[0]));
    }
}
