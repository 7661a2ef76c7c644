/*
 * Builds the Observable for safeSetPassword by turning the whole inherited map into a form-data
 * request body, instead of using a single params entry.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

public class UpdatePsdUseCase extends UseCase<CommonBean> {
    @Override
    protected Observable<CommonBean> buildUseCaseObservable() {
        return Net.getApiClient().safeSetPassword(RetrofitUtil.toFormDataRequestBody(map));
    }
}
