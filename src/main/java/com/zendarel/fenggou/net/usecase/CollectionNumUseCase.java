/*
 * Takes no input. It returns the Observable from the API client's getCollectionNum, which carries
 * a count bean, without changing it.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CommonCountBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class CollectionNumUseCase extends UseCase<CommonCountBean> {
    @Override
    protected Observable<CommonCountBean> buildUseCaseObservable() {
        return Net.getApiClient().getCollectionNum();
    }
}
