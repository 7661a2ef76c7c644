/*
 * Saves an address by wrapping params[0] with RetrofitUtil.toRequestBody and posting it to
 * save_address.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.net.common.Net;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;

import rx.Observable;

/**
 * @Describe 保存地址接口
 */
public class SaveAddressUseCase extends UseCase<CommonBean> {

    /**
     * UpdateAddressUseCase builds its request the same way but calls update_address; both yield
     * CommonBean.
     */
    @Override
    protected Observable<CommonBean> buildUseCaseObservable() {
        return Net.getApiClient().save_address(RetrofitUtil.toRequestBody(params[0]));
    }
}
