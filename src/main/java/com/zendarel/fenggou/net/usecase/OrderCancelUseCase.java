/*
 * Cancels an order by passing params[0] to the API client's deleteOrder call, emitting
 * CommonOrderBean.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CommonOrderBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 取消订单接口
 */
public class OrderCancelUseCase extends UseCase<CommonOrderBean> {

    /**
     * Shares CommonOrderBean with RefundUseCase and ReturnGoodsUseCase; only params[0] is read.
     */
    @Override
    protected Observable<CommonOrderBean> buildUseCaseObservable() {
        return Net.getApiClient().deleteOrder(params[0]);
    }
}
