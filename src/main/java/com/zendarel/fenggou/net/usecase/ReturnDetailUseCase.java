/*
 * Loads return details through getReturnDetail using params[0] and params[1], passed in that
 * order.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.ReturnDetailBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * ReturnDetailUseCase2 differs only by calling getReturnDetail2; both yield ReturnDetailBean.
 */
public class ReturnDetailUseCase extends UseCase<ReturnDetailBean> {

    @Override
    protected Observable<ReturnDetailBean> buildUseCaseObservable() {
        return Net.getApiClient().getReturnDetail(params[0], params[1]);
    }
}
