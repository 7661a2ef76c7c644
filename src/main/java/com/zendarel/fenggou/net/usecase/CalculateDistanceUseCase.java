/*
 * Uses the store API client, not the general one, and passes the inherited lng and lat fields in
 * that order to calculate_distance. Both fields should be set before building.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CalculateDistanceBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class CalculateDistanceUseCase extends UseCase<CalculateDistanceBean> {
    @Override
    protected Observable<CalculateDistanceBean> buildUseCaseObservable() {
        return Net.getStoreApiClient().calculate_distance(lng, lat);
    }
}
