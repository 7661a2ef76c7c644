/*
 * Hands the UseCase base the main API's getCartCount request as an Observable of
 * DetailCartNumBean, taking no params.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.DetailCartNumBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class DetailGetCartNumUseCase extends UseCase<DetailCartNumBean> {
    @Override
    protected Observable<DetailCartNumBean> buildUseCaseObservable() {
        // No input: the cart's goods count.
        return Net.getApiClient().getCartCount();
    }
}
