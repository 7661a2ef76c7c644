/*
 * Gives the UseCase base an Observable of PayMarkeingBean by passing params[0] unchanged to the
 * API client's payMarkeing call.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.PayMarkeingBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class GetPayMarkeingUseCase extends UseCase<PayMarkeingBean> {
    @Override
    protected Observable<PayMarkeingBean> buildUseCaseObservable() {
        // params[0]: the orderCode.
        return Net.getApiClient().payMarkeing(params[0]);
    }
}
