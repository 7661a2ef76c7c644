/*
 * Hands the UseCase base the main API's getCustomer request as an Observable of CustomerInfoBean,
 * getting the client from Net each time.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CustomerInfoBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class CustomInfoUseCase extends UseCase<CustomerInfoBean> {
    @Override
    protected Observable<CustomerInfoBean> buildUseCaseObservable() {
        // No input: the signed-in customer's profile.
        return Net.getApiClient().getCustomer();
    }
}
