/*
 * Asks the API client's isFollowBrand for the follow status of the brand given in params[0].
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.FollowBrandBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 判断当前用户是否关注了该品牌
 */
public class IsFollowBrandUseCase extends UseCase<FollowBrandBean> {

    /**
     * Only params[0] is passed on; any further entries are ignored.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return Net.getApiClient().isFollowBrand(params[0]);
    }
}
