/*
 * Requests an SMS code through send_sms_unlogin, passing the inherited map unchanged.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 发送非登陆验证码接口
 */
public class SendSmsUnLoginUseCase extends UseCase<CommonBean> {

    /**
     * Pairs with SendSmsLoginUseCase; both yield CommonBean from the same map input.
     */
    @Override
    protected Observable<CommonBean> buildUseCaseObservable() {
        return Net.getApiClient().send_sms_unlogin(this.map);
    }
}
