/*
 * Gives the UseCase base an Observable of BrandBean by passing params[0] unchanged to the API
 * client's findBrand call.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.BrandBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class FindBrandUseCase extends UseCase<BrandBean> {
    @Override
    protected Observable<BrandBean> buildUseCaseObservable() {
        // params[0]: the brandId.
        return Net.getApiClient().findBrand(params[0]);
    }
}
