/*
 * Takes no input. It calls the API client's clearHistory and returns the Observable of the update
 * result unchanged.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.UpdateResultBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class CleanFootMarkUseCase extends UseCase<UpdateResultBean> {
    @Override
    protected Observable<UpdateResultBean> buildUseCaseObservable() {
        return Net.getApiClient().clearHistory();
    }
}
