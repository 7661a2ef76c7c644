/*
 * Unlike the params-based use cases, this one converts the inherited map with
 * RetrofitUtil.toFormDataRequestBody and sends the result through qq_login_binding. Callers must
 * fill map first.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.LoginResponse;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class BindQQUseCase extends UseCase<LoginResponse> {
    @Override
    protected Observable<LoginResponse> buildUseCaseObservable() {
        return Net.getApiClient().qq_login_binding(RetrofitUtil.toFormDataRequestBody(map));
    }
}
