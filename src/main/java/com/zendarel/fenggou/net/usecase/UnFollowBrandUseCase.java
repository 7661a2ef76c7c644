/*
 * Unfollows a brand by passing params[0] to unfollowBrand, yielding UnFollowBrandBean.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.UnFollowBrandBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 取消关注品牌接口
 */
public class UnFollowBrandUseCase extends UseCase<UnFollowBrandBean> {

    /**
     * Pairs with IsFollowBrandUseCase, which checks follow status from the same single parameter.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return Net.getApiClient().unfollowBrand(params[0]);
    }
}
