/*
 * Builds the Observable for verify_sms_login by passing the inherited map straight through, with
 * no request-body conversion.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class VerifySmsLoginUseCase extends UseCase<CommonBean> {
    @Override
    protected Observable<CommonBean> buildUseCaseObservable() {
        return Net.getApiClient().verify_sms_login(map);
    }
}
