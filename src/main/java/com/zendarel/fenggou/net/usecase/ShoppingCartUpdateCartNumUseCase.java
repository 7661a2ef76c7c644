/*
 * Updates a cart entry by wrapping params[0] as a request body for updateCart, emitting
 * UpdateCartBean.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.UpdateCartBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

/**
 * @Describe 更新购物车商品数量接口
 */
public class ShoppingCartUpdateCartNumUseCase extends UseCase<UpdateCartBean> {

    /**
     * All request data comes from params[0] through toRequestBody; map is not read.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return Net.getApiClient().updateCart(RetrofitUtil.toRequestBody(params[0]));
    }
}
