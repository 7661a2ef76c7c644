/*
 * Passes the first params entry, without wrapping, to the API client's getBankName. params must
 * hold at least one element before the observable is built.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.BankNameBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class BankNameUseCase extends UseCase<BankNameBean> {
    @Override
    protected Observable<BankNameBean> buildUseCaseObservable() {
        return Net.getApiClient().getBankName(params[0]);
    }
}
