/*
 * Gives the UseCase base an Observable of GetDetailCollectionBean by passing params[0] unchanged
 * to the API client's getDetailCollection call.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.GetDetailCollectionBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class GetDetailCollectionUseCase extends UseCase<GetDetailCollectionBean> {
    @Override
    protected Observable<GetDetailCollectionBean> buildUseCaseObservable() {
        // params[0]: the goodsInfoId.
        return Net.getApiClient().getDetailCollection(params[0]);
    }
}
