/*
 * Gives the UseCase base an Observable of GetCartBean by passing params[0] and params[1] unchanged
 * to the API client's getCartInfo call.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.GetCartBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class GetCartInfoUseCase extends UseCase<GetCartBean> {
    @Override
    protected Observable<GetCartBean> buildUseCaseObservable() {
        // params[0]: districtId, params[1]: shoppingCartType.
        return Net.getApiClient().getCartInfo(params[0], params[1]);
    }
}
