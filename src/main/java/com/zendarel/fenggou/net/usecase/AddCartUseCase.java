/*
 * Builds the add-to-cart request by wrapping the first params entry with
 * RetrofitUtil.toRequestBody and sending it through the API client's addCart. params must hold at
 * least one element, or indexing it throws.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.DeleteCollectionBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class AddCartUseCase extends UseCase<DeleteCollectionBean> {

    @Override
    protected Observable buildUseCaseObservable() {
        return Net.getApiClient().addCart(RetrofitUtil.toRequestBody(params[0]));
    }
}
