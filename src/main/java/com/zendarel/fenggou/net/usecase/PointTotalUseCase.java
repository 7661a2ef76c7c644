/*
 * Wraps the parameterless getPoint call to obtain the point total as PointTotalBean.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.PointTotalBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 积分总额接口
 */
public class PointTotalUseCase extends UseCase<PointTotalBean> {

    /**
     * No inputs are read.
     */
    @Override
    protected Observable<PointTotalBean> buildUseCaseObservable() {
        return Net.getApiClient().getPoint();
    }
}
