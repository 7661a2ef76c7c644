/*
 * Passes the inherited map unchanged to cancel_brand_follow on the API client. Callers must fill
 * map before the observable is built.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class CancelBrandFollowUseCase extends UseCase<CommonBean> {
    @Override
    protected Observable<CommonBean> buildUseCaseObservable() {
        return Net.getApiClient().cancel_brand_follow(map);
    }
}
