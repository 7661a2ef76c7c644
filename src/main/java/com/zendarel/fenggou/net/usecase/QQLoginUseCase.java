/*
 * Logs in through QQ by encoding the inherited map as form data and posting it to qq_login.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.LoginResponse;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

/**
 * @Describe qq登录接口
 */
public class QQLoginUseCase extends UseCase<LoginResponse> {

    /**
     * Encoding and result type match LoginResultUseCase and MobileLoginUseCase; the map is read
     * when this runs, so it must be filled first.
     */
    @Override
    protected Observable<LoginResponse> buildUseCaseObservable() {
        return Net.getApiClient().qq_login(RetrofitUtil.toFormDataRequestBody(this.map));
    }
}
