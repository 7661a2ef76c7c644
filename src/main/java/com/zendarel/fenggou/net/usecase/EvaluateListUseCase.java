/*
 * Builds the main API's getEvaluateList request, an Observable of EvaluateListBean, so params must
 * hold at least one entry.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.EvaluateListBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class EvaluateListUseCase extends UseCase<EvaluateListBean> {
    @Override
    protected Observable<EvaluateListBean> buildUseCaseObservable() {
        // params[0]: the orderId.
        return Net.getApiClient().getEvaluateList(params[0]);
    }
}
