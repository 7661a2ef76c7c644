/*
 * Queries orderIsBack for the order given in params[0] and yields OrderIsBackBean.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.OrderIsBackBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 订单是否退回接口
 */
public class OrderIsBackUseCase extends UseCase<OrderIsBackBean> {

    /**
     * Only the first positional parameter is used.
     */
    @Override
    protected Observable<OrderIsBackBean> buildUseCaseObservable() {
        return Net.getApiClient().orderIsBack(params[0]);
    }
}
