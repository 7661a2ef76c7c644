/*
 * Fetches the full point list through getPointAllList using two positional parameters.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.PointListBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 获取总积分列表
 */
public class PointListAllUseCase extends UseCase<PointListBean> {

    /**
     * Unlike PointListUseCase, which sends map, this passes params[0] then params[1].
     */
    @Override
    protected Observable<PointListBean> buildUseCaseObservable() {
        return Net.getApiClient().getPointAllList(params[0], params[1]);
    }
}
