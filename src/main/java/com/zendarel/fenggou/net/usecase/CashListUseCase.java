/*
 * Takes no input. It calls the API client's getCashList and hands back that Observable unchanged,
 * so no params or map setup is needed.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CashListBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class CashListUseCase extends UseCase<CashListBean> {

    @Override
    protected Observable<CashListBean> buildUseCaseObservable() {
        return Net.getApiClient().getCashList();
    }
}
