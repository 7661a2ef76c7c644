/*
 * Passes the inherited map unchanged to the API client's getCouponList. Callers must fill map with
 * the list query before the observable is built.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CouponListBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class CouponListUseCase extends UseCase<CouponListBean> {

    @Override
    protected Observable<CouponListBean> buildUseCaseObservable() {
        return Net.getApiClient().getCouponList(map);
    }
}
