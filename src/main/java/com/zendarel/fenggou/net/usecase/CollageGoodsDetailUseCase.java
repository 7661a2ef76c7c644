/*
 * Passes params[0] and params[1], unwrapped and in that order, to collageGoodsDetail. A params
 * array shorter than two elements makes indexing throw.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CollageGoodsDetailBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * 拼团商品详情
 */
@SuppressWarnings("JavaDoc")
public class CollageGoodsDetailUseCase extends UseCase<CollageGoodsDetailBean> {
    @Override
    protected Observable<CollageGoodsDetailBean> buildUseCaseObservable() {
        return Net.getApiClient().collageGoodsDetail(params[0],params[1]);
    }
}
