/*
 * Passes the inherited map straight to the API client's getAddress, so callers must fill map
 * before the observable is built.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.AddressBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class AddressUseCase extends UseCase<AddressBean> {
    @Override
    protected Observable<AddressBean> buildUseCaseObservable() {
        return Net.getApiClient().getAddress(map);
    }
}
