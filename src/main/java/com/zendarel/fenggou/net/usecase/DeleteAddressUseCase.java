/*
 * Builds the main API's deleteAddress request, an Observable of CommonBean, so params must hold at
 * least one entry.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class DeleteAddressUseCase extends UseCase<CommonBean> {
    @Override
    protected Observable<CommonBean> buildUseCaseObservable() {
        // params[0]: the addressId.
        return Net.getApiClient().deleteAddress(params[0]);
    }
}
