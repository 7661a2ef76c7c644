/*
 * Supplies the base UseCase with the Observable from the API client's parameterless getHistoryNum
 * call, emitting a CommonCountBean.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CommonCountBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 历史记录数量接口
 */
public class HistoryUseCase extends UseCase<CommonCountBean> {
    /**
     * Ignores the inherited params and map, so the request never varies.
     */
    @Override
    protected Observable<CommonCountBean> buildUseCaseObservable() {
        return Net.getApiClient().getHistoryNum();
    }
}
