/*
 * Builds the Observable for the update call by converting params[0] into a request body, so an
 * empty params array makes this index throw.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.UpdateBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

public class UpdateUseCase extends UseCase<UpdateBean> {
    @Override
    protected Observable buildUseCaseObservable() {
        return Net.getApiClient().update(RetrofitUtil.toRequestBody(params[0]));
    }
}
