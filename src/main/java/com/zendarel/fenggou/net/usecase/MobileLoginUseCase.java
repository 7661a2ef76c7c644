/*
 * Logs in by encoding the inherited map as form data with RetrofitUtil.toFormDataRequestBody and
 * posting it to mobileLogin.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.LoginResponse;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

/**
 * @Describe 手机快捷登录
 */
public class MobileLoginUseCase extends UseCase<LoginResponse> {

    /**
     * Same encoding as LoginResultUseCase and QQLoginUseCase, all three yielding LoginResponse;
     * only the endpoint differs.
     */
    @Override
    protected Observable<LoginResponse> buildUseCaseObservable() {
        return Net.getApiClient().mobileLogin(RetrofitUtil.toFormDataRequestBody(this.map));
    }
}
