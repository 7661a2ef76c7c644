/*
 * Wraps params[0] with RetrofitUtil.toRequestBody and hands the resulting body to the API client's
 * getOrderSubmit call, giving the UseCase base an Observable of GetOrderSubmitBean.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.GetOrderSubmitBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

public class GetOrderSubmitInfoUseCase extends UseCase<GetOrderSubmitBean> {
    @Override
    protected Observable<GetOrderSubmitBean> buildUseCaseObservable() {
        // params[0]: the JSON body.
        return Net.getApiClient().getOrderSubmit(RetrofitUtil.toRequestBody(params[0]));
    }
}
