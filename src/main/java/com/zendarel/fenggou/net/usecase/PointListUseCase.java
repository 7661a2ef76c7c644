/*
 * Fetches a point list by passing the inherited map to getPointList.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.PointListBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 积分列表接口
 */
public class PointListUseCase extends UseCase<PointListBean> {

    /**
     * Shares PointListBean with PointListAllUseCase but takes its inputs from map, not params.
     */
    @Override
    protected Observable<PointListBean> buildUseCaseObservable() {
        return Net.getApiClient().getPointList(this.map);
    }
}
