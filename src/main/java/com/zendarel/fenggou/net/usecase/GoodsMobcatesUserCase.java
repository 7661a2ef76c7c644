/*
 * Gives the UseCase base an Observable of GoodsMobcatesBean by passing params[0] unchanged to the
 * API client's goodsMobcates call.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.GoodsMobcatesBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class GoodsMobcatesUserCase extends UseCase<GoodsMobcatesBean> {
    @Override
    protected Observable<GoodsMobcatesBean> buildUseCaseObservable() {
        // params[0]: the category id.
        return Net.getApiClient().goodsMobcates(params[0]);
    }
}
