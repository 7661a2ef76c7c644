/*
 * Builds the getIncomeList request for the base UseCase from two positional parameters, emitting
 * IncomeListBean.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.IncomeListBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 获取收益列表接口
 */
public class IncomeListUseCase extends UseCase<IncomeListBean> {

    /**
     * params[0] and params[1] go to getIncomeList in that order; an array with fewer than two
     * entries throws ArrayIndexOutOfBoundsException.
     */
    @Override
    protected Observable<IncomeListBean> buildUseCaseObservable() {
        return Net.getApiClient().getIncomeList(params[0], params[1]);
    }
}
