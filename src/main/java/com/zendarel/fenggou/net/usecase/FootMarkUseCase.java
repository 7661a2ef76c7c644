/*
 * Gives the UseCase base an Observable of FootMarkBean by passing params[0] and params[1]
 * unchanged to the API client's getHistoryList call.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.FootMarkBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class FootMarkUseCase extends UseCase<FootMarkBean> {
    @Override
    protected Observable<FootMarkBean> buildUseCaseObservable() {
        // params[0]: PageNum, params[1]: region.
        return Net.getApiClient().getHistoryList(params[0], params[1]);
    }
}
