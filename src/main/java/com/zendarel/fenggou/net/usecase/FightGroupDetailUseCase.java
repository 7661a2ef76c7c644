/*
 * Gives the UseCase base an Observable of FightGroupDetailBean by passing params[0] and params[1]
 * unchanged to the API client's fightGroupDetail call.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.FightGroupDetailBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class FightGroupDetailUseCase extends UseCase<FightGroupDetailBean> {
    @Override
    protected Observable<FightGroupDetailBean> buildUseCaseObservable() {
        // params[0]: marketingId, params[1]: orderId (both path).
        return Net.getApiClient().fightGroupDetail(params[0], params[1]);
    }
}
