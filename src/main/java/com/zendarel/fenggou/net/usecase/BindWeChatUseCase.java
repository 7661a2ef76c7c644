/*
 * Converts the inherited map with RetrofitUtil.toFormDataRequestBody, not toRequestBody, and sends
 * it through wechat_login_binding. Callers must populate map before the observable is built.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.LoginResponse;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class BindWeChatUseCase extends UseCase<LoginResponse> {
    @Override
    protected Observable<LoginResponse> buildUseCaseObservable() {
        return Net.getApiClient().wechat_login_binding(RetrofitUtil.toFormDataRequestBody(map));
    }
}
