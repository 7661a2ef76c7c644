/*
 * Builds the Observable for a name update by wrapping params[0] with RetrofitUtil.toRequestBody
 * and passing it to updateName, so an empty params array makes the index throw.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.UpdateNameBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

public class UpdateNameUseCase extends UseCase<UpdateNameBean> {
    @Override
    protected Observable<UpdateNameBean> buildUseCaseObservable() {
        return Net.getApiClient().updateName(RetrofitUtil.toRequestBody(params[0]));
    }
}
