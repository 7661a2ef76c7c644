/*
 * Passes the inherited map unchanged to check_phone on the API client. Callers must put the
 * request fields into map beforehand.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class CheckPhoneUseCase extends UseCase<CommonBean> {
    @Override
    protected Observable<CommonBean> buildUseCaseObservable() {
        return Net.getApiClient().check_phone(map);
    }
}
