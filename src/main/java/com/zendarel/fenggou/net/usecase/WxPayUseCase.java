/*
 * Builds the Observable for the getWxPay request from params[0], converted with
 * RetrofitUtil.toRequestBody, so params must contain at least one element.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.WxPayBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

public class WxPayUseCase extends UseCase<WxPayBean> {
    @Override
    protected Observable buildUseCaseObservable() {
        return Net.getApiClient().getWxPay(RetrofitUtil.toRequestBody(params[0]));
    }
}
