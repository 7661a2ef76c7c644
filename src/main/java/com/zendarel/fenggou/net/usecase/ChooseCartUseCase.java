/*
 * Wraps the first params entry with RetrofitUtil.toRequestBody and sends it through cartChooose,
 * returning that Observable. params must hold at least one element.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.ChooseCartBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

@SuppressWarnings("JavaDoc")
public class ChooseCartUseCase extends UseCase<ChooseCartBean> {

    @Override
    protected Observable buildUseCaseObservable() {
        return Net.getApiClient().cartChooose(RetrofitUtil.toRequestBody(params[0]));
    }
}
