/*
 * Builds the Observable for the getZitiList request by passing the inherited map as it is, rather
 * than converting it to a body.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.ZiTiListBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class ZiTiListUseCase extends UseCase<ZiTiListBean> {
    @Override
    protected Observable<ZiTiListBean> buildUseCaseObservable() {
        return Net.getApiClient().getZitiList(map);
    }
}
