/*
 * Performs the account login by encoding the inherited map as a form-data body and posting it
 * through the API client's login call.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.LoginResponse;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * @Describe 登录接口
 */
public class LoginResultUseCase extends UseCase<LoginResponse> {

    @Override
    protected Observable buildUseCaseObservable() {
        // The map is read and converted here, when the Observable is built, so its entries must be
        // set before execution starts.
        final RequestBody body = RetrofitUtil.toFormDataRequestBody(this.map);
        return Net.getApiClient().login(body);
    }
}
