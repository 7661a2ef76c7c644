/*
 * Builds the main API's getCutPriceInfo request, an Observable of CutPriceInfoBean, so params must
 * hold at least one entry.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CutPriceInfoBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class CutPriceInfoUseCase extends UseCase<CutPriceInfoBean> {
    @Override
    protected Observable<CutPriceInfoBean> buildUseCaseObservable() {
        // params[0]: the bargain's marketingId.
        return Net.getApiClient().getCutPriceInfo(params[0]);
    }
}
