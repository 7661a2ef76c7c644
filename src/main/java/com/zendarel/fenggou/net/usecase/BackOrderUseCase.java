/*
 * Passes the inherited map unchanged to getOrderBackList on the API client. Whatever filters
 * callers put in map before building reach the request.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.BackOrderBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class BackOrderUseCase extends UseCase<BackOrderBean> {
    @Override
    protected Observable<BackOrderBean> buildUseCaseObservable() {
        return Net.getApiClient().getOrderBackList(map);
    }
}
