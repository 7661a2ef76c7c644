package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.GoodsDetailBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class GoodsDetailUseCase extends UseCase<GoodsDetailBean> {
    @Override
    protected Observable<GoodsDetailBean> buildUseCaseObservable() {
        // params[0]: districtId, params[1]: goodsInfoId; a third param is not sent.
        return Net.getApiClient().getGoodDetail(params[0], params[1]);
    }
}
