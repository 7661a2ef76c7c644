/*
 * Submits a goods return: params[0] is passed directly and params[1] is wrapped as a request body.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CommonOrderBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

/**
 * Same argument shape as RefundUseCase, calling returnGoods instead of refund.
 */
public class ReturnGoodsUseCase extends UseCase<CommonOrderBean> {


    @Override
    protected Observable<CommonOrderBean> buildUseCaseObservable() {
        return Net.getApiClient().returnGoods(params[0], RetrofitUtil.toRequestBody(params[1]));
    }
}
