/*
 * Gives the UseCase base an Observable of FollowBrandBean by passing params[0] unchanged to the
 * API client's followBrand call.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.FollowBrandBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class FollowBrandUseCase extends UseCase<FollowBrandBean> {
    @Override
    protected Observable<FollowBrandBean> buildUseCaseObservable() {
        // params[0]: the brandId.
        return Net.getApiClient().followBrand(params[0]);
    }
}
