/*
 * Fetches notifications by passing the inherited map of query values to the notification endpoint.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.NotificationBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 消息接口
 */
public class NotificationUseCase extends UseCase<NotificationBean> {

    /**
     * Map is read when this runs, so the entries set before execution are the ones sent.
     */
    @Override
    protected Observable<NotificationBean> buildUseCaseObservable() {
        return Net.getApiClient().notification(this.map);
    }
}
