/*
 * Changes the bound phone by passing the inherited map to update_binding_phone, yielding
 * CommonBean.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 更新绑定手机接口
 */
public class UpdateBindingPhoneUseCase extends UseCase<CommonBean> {

    /**
     * Map is read when this runs; params is not used.
     */
    @Override
    protected Observable<CommonBean> buildUseCaseObservable() {
        return Net.getApiClient().update_binding_phone(this.map);
    }
}
