/*
 * Passes the inherited map straight to getProductCategory on the API client. Callers fill map
 * before the observable is built.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CategoryBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class CategoryUseCase extends UseCase<CategoryBean> {

    @Override
    protected Observable buildUseCaseObservable() {
        return Net.getApiClient().getProductCategory(map);
    }
}
