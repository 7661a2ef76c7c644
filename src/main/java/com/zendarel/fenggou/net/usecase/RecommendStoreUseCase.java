/*
 * Fetches recommended stores from the store API client, taking no inputs.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.RecommendStoreBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 推荐门店接口
 */
public class RecommendStoreUseCase extends UseCase<RecommendStoreBean> {

    /**
     * Goes through Net.getStoreApiClient rather than getApiClient, like the other store calls
     * here.
     */
    @Override
    protected Observable<RecommendStoreBean> buildUseCaseObservable() {
        return Net.getStoreApiClient().recommend_store();
    }
}
