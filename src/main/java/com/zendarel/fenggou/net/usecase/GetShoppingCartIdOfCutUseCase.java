/*
 * Wraps params[0] with RetrofitUtil.toRequestBody and hands the resulting body to the API client's
 * getShoppingCartIdOfCut call, giving the UseCase base an Observable of CutImmediatelyBuyBean.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CutImmediatelyBuyBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

public class GetShoppingCartIdOfCutUseCase extends UseCase<CutImmediatelyBuyBean> {
    @Override
    protected Observable<CutImmediatelyBuyBean> buildUseCaseObservable() {
        // params[0]: the JSON body.
        return Net.getApiClient().getShoppingCartIdOfCut(RetrofitUtil.toRequestBody(params[0]));
    }
}
