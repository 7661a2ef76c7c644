/*
 * Takes no input, yet it emits a CashWayBean. It calls the API client's check_cashable and returns
 * that Observable as is.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CashWayBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class CheckCashableUseCase extends UseCase<CashWayBean> {
    @Override
    protected Observable<CashWayBean> buildUseCaseObservable() {
        return Net.getApiClient().check_cashable();
    }
}
