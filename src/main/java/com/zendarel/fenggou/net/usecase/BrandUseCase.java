/*
 * Passes the inherited map unchanged to the API client's brand_list. Callers set the map entries
 * before the observable is built.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.BrandsListBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class BrandUseCase extends UseCase<BrandsListBean> {
    @Override
    protected Observable<BrandsListBean> buildUseCaseObservable() {
        return Net.getApiClient().brand_list(map);
    }
}
