/*
 * Takes no input. It returns the Observable from the API client's getCashWay unchanged, so callers
 * set neither params nor map.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CashWayBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class CashWayUseCase extends UseCase<CashWayBean> {
    @Override
    protected Observable<CashWayBean> buildUseCaseObservable() {
        return Net.getApiClient().getCashWay();
    }
}
