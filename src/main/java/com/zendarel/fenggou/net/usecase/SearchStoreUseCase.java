/*
 * Searches stores by passing the inherited map to the store API client's search_store.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.SearchStoreBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 搜索门店接口
 */
public class SearchStoreUseCase extends UseCase<SearchStoreBean> {

    /**
     * Query values come only from map; params is not read.
     */
    @Override
    protected Observable<SearchStoreBean> buildUseCaseObservable() {
        return Net.getStoreApiClient().search_store(this.map);
    }
}
