/*
 * Builds the Observable that checks the old password by passing the inherited map straight to
 * verify_old_psd, with no body conversion.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class VerifyOldPsdUseCase extends UseCase<CommonBean> {
    @Override
    protected Observable<CommonBean> buildUseCaseObservable() {
        return Net.getApiClient().verify_old_psd(map);
    }
}
