/*
 * Gives the UseCase base an Observable of CreditInstallBean by passing params[0] unchanged to the
 * API client's getBankInstall call.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CreditInstallBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class GetBankInstallUseCase extends UseCase<CreditInstallBean> {
    @Override
    protected Observable<CreditInstallBean> buildUseCaseObservable() {
        // params[0]: the orderCode.
        return Net.getApiClient().getBankInstall(params[0]);
    }
}
