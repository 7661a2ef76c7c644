/*
 * Wraps the parameterless getOrderNum call, yielding OrderCountBean for the base UseCase.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.OrderCountBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 获取订单数量
 */
public class OrderCountUseCase extends UseCase<OrderCountBean> {

    /**
     * Takes no inputs, so each execution sends the same request.
     */
    @Override
    protected Observable<OrderCountBean> buildUseCaseObservable() {
        return Net.getApiClient().getOrderNum();
    }
}
