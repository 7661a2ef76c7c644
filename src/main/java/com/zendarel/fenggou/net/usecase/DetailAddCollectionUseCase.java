/*
 * Builds the main API's detailAddCollection request, an Observable of
 * DetailAddOrDelCollectionBean, so params must hold at least one entry.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.DetailAddOrDelCollectionBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class DetailAddCollectionUseCase extends UseCase<DetailAddOrDelCollectionBean> {
    @Override
    protected Observable<DetailAddOrDelCollectionBean> buildUseCaseObservable() {
        // params[0]: the goodsInfoId.
        return Net.getApiClient().detailAddCollection(params[0]);
    }
}
