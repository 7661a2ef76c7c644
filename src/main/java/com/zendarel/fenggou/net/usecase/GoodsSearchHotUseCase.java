/*
 * Returns the API client's goodsSearchHot Observable of GoodsSearchHotBean as it is, reading
 * neither params nor map.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.GoodsSearchHotBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class GoodsSearchHotUseCase extends UseCase<GoodsSearchHotBean> {
    @Override
    protected Observable<GoodsSearchHotBean> buildUseCaseObservable() {
        // No input: the hot search words.
        return Net.getApiClient().goodsSearchHot();
    }
}
