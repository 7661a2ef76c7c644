/*
 * Takes no input. It calls the API client's getAllArea and returns that Observable as is, so no
 * params or map setup is needed.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.AreaAllBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class AllAreaUseCase extends UseCase<AreaAllBean> {

    @Override
    protected Observable<AreaAllBean> buildUseCaseObservable() {
        return Net.getApiClient().getAllArea();
    }
}
