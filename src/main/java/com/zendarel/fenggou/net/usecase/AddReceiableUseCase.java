/*
 * Wraps the first params entry with RetrofitUtil.toRequestBody and passes it to the API client's
 * addReceivable, returning that call's Observable. params must hold at least one element.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.AddReceivableBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class AddReceiableUseCase extends UseCase<AddReceivableBean> {
    @Override
    protected Observable buildUseCaseObservable() {

        return Net.getApiClient().addReceivable(RetrofitUtil.toRequestBody(params[0]));
    }
}
