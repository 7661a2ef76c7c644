/*
 * Passes the inherited map unchanged to getFollowList on the API client. Callers fill map with the
 * list query before building.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CollectionBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class CollectionUseCase extends UseCase<CollectionBean> {
    @Override
    protected Observable<CollectionBean> buildUseCaseObservable() {
        return Net.getApiClient().getFollowList(map);
    }
}
