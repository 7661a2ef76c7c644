/*
 * Wraps params[0] with RetrofitUtil.toRequestBody and hands the resulting body to the API client's
 * getConfirmInfo call, giving the UseCase base an Observable of GetConfirmInfoBean.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.GetConfirmInfoBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

public class GetConfirmInfoUseCase extends UseCase<GetConfirmInfoBean> {
    @Override
    protected Observable<GetConfirmInfoBean> buildUseCaseObservable() {
        // params[0]: the JSON body.
        return Net.getApiClient().getConfirmInfo(RetrofitUtil.toRequestBody(params[0]));
    }
}
