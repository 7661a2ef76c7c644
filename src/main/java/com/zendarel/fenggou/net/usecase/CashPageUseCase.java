/*
 * Needs no params or map. It returns the Observable from the API client's getCashPage exactly as
 * the client builds it.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CashPageBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class CashPageUseCase extends UseCase<CashPageBean> {
    @Override
    protected Observable<CashPageBean> buildUseCaseObservable() {
        return Net.getApiClient().getCashPage();
    }
}
