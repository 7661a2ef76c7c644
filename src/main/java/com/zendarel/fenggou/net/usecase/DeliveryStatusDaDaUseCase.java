package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.DeliveryStatusDaDaBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class DeliveryStatusDaDaUseCase extends UseCase<DeliveryStatusDaDaBean> {
    @Override
    protected Observable<DeliveryStatusDaDaBean> buildUseCaseObservable() {
        // params[0]: the orderCode; DaDa delivery is on the store service, as order_detail_dada.
        return Net.getStoreApiClient().dada_delivery_status(params[0]);
    }
}
