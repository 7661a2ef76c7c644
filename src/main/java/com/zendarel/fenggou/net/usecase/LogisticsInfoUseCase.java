/*
 * Requests logistics information for the key in params[0] through getLogisticsInfo, emitting
 * LogisticsInfoBean.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.LogisticsInfoBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 物流信息接口
 */
public class LogisticsInfoUseCase extends UseCase<LogisticsInfoBean> {

    /**
     * Differs from the KuaiDi use cases in both endpoint and result type.
     */
    @Override
    protected Observable<LogisticsInfoBean> buildUseCaseObservable() {
        return Net.getApiClient().getLogisticsInfo(params[0]);
    }
}
