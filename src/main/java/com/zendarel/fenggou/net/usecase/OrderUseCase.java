/*
 * Lists orders by combining one positional parameter with the inherited map in a single
 * getOrderList call.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.OrderListBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 订单接口
 */
public class OrderUseCase extends UseCase<OrderListBean> {

    /**
     * params[0] is the first argument and map the second; both are read when this runs.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return Net.getApiClient().getOrderList(params[0], this.map);
    }
}
