/*
 * Builds the Observable for the wechat_login call: the inherited map is turned into a form-data
 * request body, and the call yields a LoginResponse.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.LoginResponse;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

public class WeChatLoginUseCase extends UseCase<LoginResponse> {
    @Override
    protected Observable<LoginResponse> buildUseCaseObservable() {
        return Net.getApiClient().wechat_login(RetrofitUtil.toFormDataRequestBody(map));
    }

}
