/*
 * Builds the main API's delCollection request, an Observable of DeleteCollectionBean, so params
 * must hold at least one entry.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.DeleteCollectionBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class DeleteCollectionUseCase extends UseCase<DeleteCollectionBean> {
    @Override
    protected Observable<DeleteCollectionBean> buildUseCaseObservable() {
        // params[0]: the followed goods id.
        return Net.getApiClient().delCollection(params[0]);
    }
}
