/*
 * Passes the first params entry, unwrapped, to brandCouponNoLogin. It matches the logged-in
 * variant apart from the client method. params needs at least one element.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.BrandCouponListBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * 品牌优惠券列表：未登录情况
 */
public class BrandCouponListNoLoginUseCase extends UseCase<BrandCouponListBean> {

    @Override
    protected Observable buildUseCaseObservable() {
        return Net.getApiClient().brandCouponNoLogin(params[0]);
    }
}
