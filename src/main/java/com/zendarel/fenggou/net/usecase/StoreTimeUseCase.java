/*
 * Fetches store opening times from the store API client for the store in params[0].
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.StoreTimeBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 门店营业时间接口
 */
public class StoreTimeUseCase extends UseCase<StoreTimeBean> {

    /**
     * Only params[0] is read.
     */
    @Override
    protected Observable<StoreTimeBean> buildUseCaseObservable() {
        return Net.getStoreApiClient().storeTime(params[0]);
    }
}
