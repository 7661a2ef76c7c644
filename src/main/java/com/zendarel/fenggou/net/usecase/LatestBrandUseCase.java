/*
 * Requests latest-brand data by handing the inherited map of query values straight to the API
 * client.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.LatestBrandBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 最新品牌接口
 */
public class LatestBrandUseCase extends UseCase<LatestBrandBean> {

    /**
     * Whatever entries the caller put in map reach latest_brand unchanged; nothing is added here.
     */
    @Override
    protected Observable<LatestBrandBean> buildUseCaseObservable() {
        return Net.getApiClient().latest_brand(this.map);
    }
}
