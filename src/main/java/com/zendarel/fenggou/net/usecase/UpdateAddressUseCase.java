/*
 * Updates an address by wrapping params[0] with RetrofitUtil.toRequestBody and sending it to
 * update_address.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

/**
 * @Describe 更新地址接口
 */
public class UpdateAddressUseCase extends UseCase<CommonBean> {

    /**
     * Same request shape as SaveAddressUseCase; only the endpoint differs.
     */
    @Override
    protected Observable<CommonBean> buildUseCaseObservable() {
        return Net.getApiClient().update_address(RetrofitUtil.toRequestBody(params[0]));
    }
}
