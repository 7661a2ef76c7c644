/*
 * Wraps the first params entry with RetrofitUtil.toRequestBody and sends it through
 * goodsAddfollowerDelcart. That one call both follows goods and removes them from the cart. params
 * must hold at least one element.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.DeleteCollectionBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class AddFollowAndDelCartUseCase extends UseCase<DeleteCollectionBean> {

    @Override
    protected Observable buildUseCaseObservable() {
        return Net.getApiClient().goodsAddfollowerDelcart(RetrofitUtil.toRequestBody(params[0]));
    }
}
