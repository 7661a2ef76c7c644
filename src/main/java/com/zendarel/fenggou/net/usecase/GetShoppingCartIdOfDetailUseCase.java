/*
 * Wraps params[0] with RetrofitUtil.toRequestBody and hands the resulting body to the API client's
 * getShoppingCartID call, giving the UseCase base an Observable of GetShoppingCartIdOfDetailBean.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.GetShoppingCartIdOfDetailBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

public class GetShoppingCartIdOfDetailUseCase extends UseCase<GetShoppingCartIdOfDetailBean> {
    @Override
    protected Observable<GetShoppingCartIdOfDetailBean> buildUseCaseObservable() {
        // params[0]: the JSON body.
        return Net.getApiClient().getShoppingCartID(RetrofitUtil.toRequestBody(params[0]));
    }
}
