/*
 * Passes the first params entry, without wrapping, to getCashDetail and returns that Observable.
 * params needs at least one element before building.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CashDetailBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class CashDetailUseCase extends UseCase<CashDetailBean> {
    @Override
    protected Observable<CashDetailBean> buildUseCaseObservable() {
        return Net.getApiClient().getCashDetail(params[0]);
    }
}
