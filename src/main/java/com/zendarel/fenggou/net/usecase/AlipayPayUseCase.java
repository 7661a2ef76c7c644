/*
 * Wraps the first params entry with RetrofitUtil.toRequestBody and sends it through getAlipayPay,
 * returning the payment call's Observable unchanged. params must hold at least one element.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.AlipayPayBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class AlipayPayUseCase extends UseCase<AlipayPayBean> {

    @Override
    protected Observable buildUseCaseObservable() {
        return Net.getApiClient().getAlipayPay(RetrofitUtil.toRequestBody(params[0]));
    }
}
