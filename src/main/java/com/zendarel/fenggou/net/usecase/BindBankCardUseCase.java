/*
 * Binds a bank card by wrapping the first params entry with RetrofitUtil.toRequestBody and passing
 * it to bind_bank_card. params must hold at least one element, or indexing throws.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.BindBankCardResult;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class BindBankCardUseCase extends UseCase<BindBankCardResult> {
    @Override
    protected Observable<BindBankCardResult> buildUseCaseObservable() {
        return Net.getApiClient().bind_bank_card(RetrofitUtil.toRequestBody(params[0]));
    }
}
