/*
 * Builds the main API's getCutRandomPriceInfo request, an Observable of CutRandomPriceBean, so
 * params must hold at least one entry.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CutRandomPriceBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class CutRandomPriceInfoUseCase extends UseCase<CutRandomPriceBean> {
    @Override
    protected Observable<CutRandomPriceBean> buildUseCaseObservable() {
        // params[0]: the bargainId to cut.
        return Net.getApiClient().getCutRandomPriceInfo(params[0]);
    }
}
