/*
 * Builds the Observable for a nickname update by wrapping params[0] with
 * RetrofitUtil.toRequestBody and passing it to updateNick, so params must contain at least one
 * element.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.UpdateNickBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

public class UpdateNickUseCase extends UseCase<UpdateNickBean> {
    @Override
    protected Observable<UpdateNickBean> buildUseCaseObservable() {
        return Net.getApiClient().updateNick(RetrofitUtil.toRequestBody(params[0]));
    }
}
