/*
 * Searches goods by wrapping params[0] as a request body for searchGoods.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.SearchProductBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

/**
 * @Describe 商品搜索接口
 */
public class SearchProductUseCase extends UseCase<SearchProductBean> {

    /**
     * Only the first positional parameter is read, converted with toRequestBody rather than the
     * form-data encoder the login calls use.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return Net.getApiClient().searchGoods(RetrofitUtil.toRequestBody(params[0]));
    }
}
