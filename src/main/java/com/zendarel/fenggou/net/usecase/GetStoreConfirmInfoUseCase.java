/*
 * Wraps params[0] with RetrofitUtil.toRequestBody and hands the resulting body to the API client's
 * getStoreConfirmInfo call, giving the UseCase base an Observable of GetStoreConfirmInfoBean.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.GetStoreConfirmInfoBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

public class GetStoreConfirmInfoUseCase extends UseCase<GetStoreConfirmInfoBean> {
    @Override
    protected Observable<GetStoreConfirmInfoBean> buildUseCaseObservable() {
        // params[0]: the JSON body.
        return Net.getApiClient().getStoreConfirmInfo(RetrofitUtil.toRequestBody(params[0]));
    }
}
