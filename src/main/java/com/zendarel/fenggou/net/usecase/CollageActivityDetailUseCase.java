/*
 * Passes the first two params entries, unwrapped and in that order, to collageActivityDetail.
 * params therefore needs at least two elements, or indexing throws.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CollageActivityDetailBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * 拼团活动详情
 */
@SuppressWarnings("JavaDoc")
public class CollageActivityDetailUseCase extends UseCase<CollageActivityDetailBean> {
    @Override
    protected Observable<CollageActivityDetailBean> buildUseCaseObservable() {
        return Net.getApiClient().collageActivityDetail(params[0],params[1]);
    }
}
