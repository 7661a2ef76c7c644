/*
 * Wraps params[0] with RetrofitUtil.toRequestBody and hands the resulting body to the API client's
 * getGoodDetailOfSpecId call, giving the UseCase base an Observable of GoodsDetailBean.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.GoodsDetailBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

public class GetGoodsDetailOfSpecUseCase extends UseCase<GoodsDetailBean> {
    @Override
    protected Observable<GoodsDetailBean> buildUseCaseObservable() {
        // params[0]: the JSON body.
        return Net.getApiClient().getGoodDetailOfSpecId(RetrofitUtil.toRequestBody(params[0]));
    }
}
