/*
 * Lists stores by sending params[0] as a request body together with the inherited map to
 * store_list.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.StoreListBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

/**
 * @Describe 获取门店列表
 */
public class StoreListUseCase extends UseCase<StoreListBean> {

    /**
     * Uses both input channels: params[0] goes through toRequestBody and map is passed as is, so
     * both must be set before building.
     */
    @Override
    protected Observable<StoreListBean> buildUseCaseObservable() {
        return Net.getStoreApiClient().store_list(RetrofitUtil.toRequestBody(params[0]), this.map);
    }
}
