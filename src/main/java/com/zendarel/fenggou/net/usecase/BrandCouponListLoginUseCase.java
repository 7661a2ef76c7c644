/*
 * Passes the first params entry, unwrapped, to brandCouponLogin. The no-login variant differs only
 * in which client method it calls. params needs one element.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.BrandCouponListBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * 品牌优惠券列表：已登录情况
 */
public class BrandCouponListLoginUseCase extends UseCase<BrandCouponListBean> {

    @Override
    protected Observable buildUseCaseObservable() {
        return Net.getApiClient().brandCouponLogin(params[0]);
    }
}
