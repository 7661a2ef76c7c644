/*
 * Returns the API client's getRobTime Observable of RobTimeBean as it is, reading neither params
 * nor map.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.RobTimeBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class GetRobTimeUseCase extends UseCase<RobTimeBean> {
    @Override
    protected Observable<RobTimeBean> buildUseCaseObservable() {
        // No input: the snap-up time slots.
        return Net.getApiClient().getRobTime();
    }
}
