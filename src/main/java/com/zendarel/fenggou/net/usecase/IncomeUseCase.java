/*
 * Wraps the API client's parameterless getIncome call as the Observable the base UseCase runs.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.IncomeBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 收益概况接口
 */
public class IncomeUseCase extends UseCase<IncomeBean> {

    /**
     * No inputs are read, so every execution issues the same call.
     */
    @Override
    protected Observable<IncomeBean> buildUseCaseObservable() {
        return Net.getApiClient().getIncome();
    }
}
