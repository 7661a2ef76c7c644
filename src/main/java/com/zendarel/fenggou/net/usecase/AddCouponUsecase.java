/*
 * Sends the first params entry, unwrapped, to the API client's add_coupon and returns that
 * Observable unchanged. params needs at least one element before this runs.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class AddCouponUsecase extends UseCase<CommonBean> {
    @Override
    protected Observable<CommonBean> buildUseCaseObservable() {
        return Net.getApiClient().add_coupon(params[0]);
    }
}
