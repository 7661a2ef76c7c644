/*
 * Wraps params[0] with RetrofitUtil.toRequestBody and hands the resulting body to the API client's
 * getSubmitInfo call, giving the UseCase base an Observable of GetSubmitBean.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.GetSubmitBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

public class GetSubmitInfoUseCase extends UseCase<GetSubmitBean> {
    @Override
    protected Observable<GetSubmitBean> buildUseCaseObservable() {
        // params[0]: the JSON body.
        return Net.getApiClient().getSubmitInfo(RetrofitUtil.toRequestBody(params[0]));
    }
}
