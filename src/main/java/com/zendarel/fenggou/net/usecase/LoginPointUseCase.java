/*
 * Wraps the parameterless login_point API call so the base UseCase can run it.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.LoginPointBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 登录积分接口
 */
public class LoginPointUseCase extends UseCase<LoginPointBean> {

    /**
     * Reads neither params nor map, so callers need not set any input.
     */
    @Override
    protected Observable<LoginPointBean> buildUseCaseObservable() {
        return Net.getApiClient().login_point();
    }
}
