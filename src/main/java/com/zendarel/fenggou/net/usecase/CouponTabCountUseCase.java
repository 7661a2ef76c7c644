/*
 * Takes no input. It returns the Observable from the API client's getCouponTabCount unchanged, so
 * callers set neither params nor map beforehand.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CouponTabCountBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class CouponTabCountUseCase extends UseCase<CouponTabCountBean> {

    @Override
    protected Observable<CouponTabCountBean> buildUseCaseObservable() {
        return Net.getApiClient().getCouponTabCount();
    }
}
