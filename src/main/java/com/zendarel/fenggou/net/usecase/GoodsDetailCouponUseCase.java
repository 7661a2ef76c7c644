/*
 * Gives the UseCase base an Observable of GoodsDetailCouponBean by passing params[0] unchanged to
 * the API client's getGoodsDetailCoupon call.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.GoodsDetailCouponBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class GoodsDetailCouponUseCase extends UseCase<GoodsDetailCouponBean> {
    @Override
    protected Observable<GoodsDetailCouponBean> buildUseCaseObservable() {
        // params[0]: the goodsInfoId.
        return Net.getApiClient().getGoodsDetailCoupon(params[0]);
    }
}
