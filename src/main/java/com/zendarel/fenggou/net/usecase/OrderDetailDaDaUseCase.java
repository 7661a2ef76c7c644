/*
 * Loads an order detail through the store API client rather than the main one, keyed by params[0].
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.OrderDetailDaDaBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 订单详情接口
 */
public class OrderDetailDaDaUseCase extends UseCase<OrderDetailDaDaBean> {
    /**
     * Uses order_detail_dada on Net.getStoreApiClient, unlike OrderDetailUseCase, which calls
     * getOrderDetail on the main client.
     */
    @Override
    protected Observable<OrderDetailDaDaBean> buildUseCaseObservable() {
        return Net.getStoreApiClient().order_detail_dada(params[0]);
    }
}
