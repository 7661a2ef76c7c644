/*
 * Gives the UseCase base an Observable of ImagesDetailBean by passing params[0] unchanged to the
 * API client's getImagesDetail call.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.ImagesDetailBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class GoodsImagesDetailUseCase extends UseCase<ImagesDetailBean> {
    @Override
    protected Observable<ImagesDetailBean> buildUseCaseObservable() {
        // params[0]: the goodsInfoId.
        return Net.getApiClient().getImagesDetail(params[0]);
    }
}
