/*
 * Wraps the first params entry with RetrofitUtil.toRequestBody and passes it to
 * addUnionReceivable. It mirrors the plain receivable use case but calls a different client
 * method. params needs at least one element.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.UnionBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class AddUnionReceiableUseCase extends UseCase<UnionBean> {
    @Override
    protected Observable buildUseCaseObservable() {

        return Net.getApiClient().addUnionReceivable(RetrofitUtil.toRequestBody(params[0]));
    }
}
