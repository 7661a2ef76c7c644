/*
 * Builds the main API's couponGetList request, an Observable of DetailCouponGetListBean, so params
 * must hold at least one entry.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.DetailCouponGetListBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class DetailCouponGetListUseCase extends UseCase<DetailCouponGetListBean> {
    @Override
    protected Observable<DetailCouponGetListBean> buildUseCaseObservable() {
        // params[0]: the goodsInfoId.
        return Net.getApiClient().couponGetList(params[0]);
    }
}
