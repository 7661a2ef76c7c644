/*
 * Builds the main API's delCart request from the list field rather than params, giving an
 * Observable of DeleteCollectionBean.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.DeleteCollectionBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class DelCartUseCase extends UseCase<DeleteCollectionBean> {
    @Override
    protected Observable<DeleteCollectionBean> buildUseCaseObservable() {
        // list (setListParam): the shopping cart ids to remove.
        return Net.getApiClient().delCart(list);
    }
}
