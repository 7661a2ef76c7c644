/*
 * Builds the main API's couponClickPut request, an Observable of DeleteCollectionBean, so params
 * must hold at least two entries.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.DeleteCollectionBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class DetailCouponClickPutUseCase extends UseCase<DeleteCollectionBean> {
    @Override
    protected Observable<DeleteCollectionBean> buildUseCaseObservable() {
        // params[0]: the couponId (path), params[1]: couponNoStatus (query).
        return Net.getApiClient().couponClickPut(params[0], params[1]);
    }
}
