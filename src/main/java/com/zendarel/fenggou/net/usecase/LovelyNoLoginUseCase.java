/*
 * Calls the parameterless lovelyNoLogin endpoint, the counterpart of LovelyUseCase; both yield
 * LovelyBean.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.LovelyBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 用户未登陆下的猜你喜欢接口
 */
public class LovelyNoLoginUseCase extends UseCase<LovelyBean> {

    /**
     * No inputs are read; the endpoint alone separates it from LovelyUseCase.
     */
    @Override
    protected Observable<LovelyBean> buildUseCaseObservable() {
        return Net.getApiClient().lovelyNoLogin();
    }
}
