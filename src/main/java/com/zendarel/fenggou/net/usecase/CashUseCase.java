/*
 * Submits a cash request by wrapping the first params entry with RetrofitUtil.toRequestBody and
 * passing it to the API client's cash. params needs at least one element.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class CashUseCase extends UseCase<CommonBean> {
    @Override
    protected Observable<CommonBean> buildUseCaseObservable() {
        return Net.getApiClient().cash(RetrofitUtil.toRequestBody(params[0]));
    }
}
