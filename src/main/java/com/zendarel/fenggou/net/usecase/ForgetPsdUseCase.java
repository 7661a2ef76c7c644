/*
 * Passes the inherited map to the API client's forgetSetPassword call, so the map must be filled
 * before the Observable is built.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class ForgetPsdUseCase extends UseCase<CommonBean> {
    @Override
    protected Observable<CommonBean> buildUseCaseObservable() {
        // map (setFormParams): sent as query parameters.
        return Net.getApiClient().forgetSetPassword(map);
    }
}
