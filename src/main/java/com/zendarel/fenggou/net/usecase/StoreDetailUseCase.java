/*
 * Loads one store's detail from the store API client, keyed by params[0].
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.StoreDetailBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 门店详情接口
 */
public class StoreDetailUseCase extends UseCase<StoreDetailBean> {

    /**
     * Only the first positional parameter is used.
     */
    @Override
    protected Observable<StoreDetailBean> buildUseCaseObservable() {
        return Net.getStoreApiClient().store_detail(params[0]);
    }
}
