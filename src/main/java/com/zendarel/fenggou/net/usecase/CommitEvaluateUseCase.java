/*
 * Uses two params entries: the first is sent as is, and the second is wrapped with
 * RetrofitUtil.toRequestBody before commit_evaluate is called. params needs at least two elements.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class CommitEvaluateUseCase extends UseCase<CommonBean> {
    @Override
    protected Observable<CommonBean> buildUseCaseObservable() {
        return Net.getApiClient().commit_evaluate(params[0],RetrofitUtil.toRequestBody(params[1]));
    }
}
