/*
 * Submits a refund: params[0] is passed as given while params[1] is wrapped by
 * RetrofitUtil.toRequestBody.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CommonOrderBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

/**
 * Yields CommonOrderBean, the same result type as OrderCancelUseCase and ReturnGoodsUseCase.
 */
public class RefundUseCase extends UseCase<CommonOrderBean> {


    @Override
    protected Observable<CommonOrderBean> buildUseCaseObservable() {
        return Net.getApiClient().refund(params[0], RetrofitUtil.toRequestBody(params[1]));
    }
}
