/*
 * Needs no params or map. It returns the Observable from the API client's clean_notification
 * exactly as the client builds it.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class CleanMsgUseCase extends UseCase<CommonBean> {
    @Override
    protected Observable<CommonBean> buildUseCaseObservable() {
        return Net.getApiClient().clean_notification();
    }
}
