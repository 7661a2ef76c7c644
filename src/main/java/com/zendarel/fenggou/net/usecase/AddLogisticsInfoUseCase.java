/*
 * Submits logistics details by wrapping the first params entry with RetrofitUtil.toRequestBody and
 * passing it to the API client's logisticsInfo. Indexing throws if params has no elements.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CommonOrderBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class AddLogisticsInfoUseCase extends UseCase<CommonOrderBean> {
    @Override
    protected Observable<CommonOrderBean> buildUseCaseObservable() {
        return Net.getApiClient().logisticsInfo(RetrofitUtil.toRequestBody(params[0]));
    }
}
