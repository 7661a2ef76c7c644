/*
 * Builds the main API's detailSpec request, an Observable of DetailSpecBean, so params must hold
 * at least one entry.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.DetailSpecBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class DetailSpecUseCase extends UseCase<DetailSpecBean> {
    @Override
    protected Observable<DetailSpecBean> buildUseCaseObservable() {
        // params[0]: the goodsId.
        return Net.getApiClient().detailSpec(params[0]);
    }
}
