/*
 * Loads one order's detail from the main API client by the key in params[0], emitting
 * OrderDetailBean.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.OrderDetailBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 订单详情接口
 */
public class OrderDetailUseCase extends UseCase<OrderDetailBean> {

    /**
     * OrderDetailDaDaUseCase is the store-client variant with a different result type.
     */
    @Override
    protected Observable<OrderDetailBean> buildUseCaseObservable() {
        return Net.getApiClient().getOrderDetail(params[0]);
    }
}
