/*
 * Takes no input and uses the store API client rather than the general one. It returns getBanner's
 * Observable unchanged.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.BannerBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class BannerUseCase extends UseCase<BannerBean> {
    @Override
    protected Observable<BannerBean> buildUseCaseObservable() {
        return Net.getStoreApiClient().getBanner();
    }
}
