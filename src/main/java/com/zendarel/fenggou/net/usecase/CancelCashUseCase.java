/*
 * Sends the first params entry, unwrapped, to the API client's cancelCash. params must hold at
 * least one element, or indexing throws.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class CancelCashUseCase extends UseCase<CommonBean>{
    @Override
    protected Observable<CommonBean> buildUseCaseObservable() {
        return Net.getApiClient().cancelCash(params[0]);
    }
}
