/*
 * Sends the first params entry, unwrapped, to orderConfirmReceipt and returns the Observable of
 * the common order bean. params must hold at least one element.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CommonOrderBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class ConfirmReceiptUseCase extends UseCase<CommonOrderBean> {
    @Override
    protected Observable<CommonOrderBean> buildUseCaseObservable() {
        return Net.getApiClient().orderConfirmReceipt(params[0]);
    }
}
