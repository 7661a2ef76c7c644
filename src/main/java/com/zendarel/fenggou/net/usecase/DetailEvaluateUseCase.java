/*
 * Builds the main API's detailEvaluate request from the map field rather than params, giving an
 * Observable of DetailEvaluateBean.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.DetailEvaluateBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class DetailEvaluateUseCase extends UseCase<DetailEvaluateBean> {
    @Override
    protected Observable<DetailEvaluateBean> buildUseCaseObservable() {
        // map (setFormParams): the query of the comment list.
        return Net.getApiClient().detailEvaluate(map);
    }
}
