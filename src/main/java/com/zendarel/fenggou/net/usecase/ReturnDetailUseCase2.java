/*
 * Loads return details through getReturnDetail2 using params[0] and params[1] in that order.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.ReturnDetailBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * Same inputs and result type as ReturnDetailUseCase; only the endpoint differs.
 */
public class ReturnDetailUseCase2 extends UseCase<ReturnDetailBean> {

    @Override
    protected Observable<ReturnDetailBean> buildUseCaseObservable() {
        return Net.getApiClient().getReturnDetail2(params[0], params[1]);
    }
}
