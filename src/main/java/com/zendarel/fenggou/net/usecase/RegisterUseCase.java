/*
 * Registers an account by passing the inherited map to registerAccount, yielding CommonBean.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 注册功能的接口
 */
public class RegisterUseCase extends UseCase<CommonBean> {

    /**
     * Map is read when this runs, so the entries set before execution are sent.
     */
    @Override
    protected Observable<CommonBean> buildUseCaseObservable() {
        return Net.getApiClient().registerAccount(this.map);
    }
}
