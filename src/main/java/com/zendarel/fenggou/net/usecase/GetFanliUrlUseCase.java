/*
 * Gives the UseCase base an Observable of FanliUrlBean by passing params[0] unchanged to the API
 * client's getFanliUrl call.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.FanliUrlBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class GetFanliUrlUseCase extends UseCase<FanliUrlBean> {
    @Override
    protected Observable<FanliUrlBean> buildUseCaseObservable() {
        // params[0]: the goodsInfoId.
        return Net.getApiClient().getFanliUrl(params[0]);
    }
}
