/*
 * Requests a login SMS code by passing the inherited map to send_sms_login.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 发送登陆验证码接口
 */
public class SendSmsLoginUseCase extends UseCase<CommonBean> {

    /**
     * Differs from SendSmsUnLoginUseCase only in the endpoint called.
     */
    @Override
    protected Observable<CommonBean> buildUseCaseObservable() {
        return Net.getApiClient().send_sms_login(this.map);
    }
}
