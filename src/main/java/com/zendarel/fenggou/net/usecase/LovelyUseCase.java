/*
 * Calls the parameterless lovely endpoint, sharing the LovelyBean result type with
 * LovelyNoLoginUseCase.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.LovelyBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 猜你喜欢接口
 */
public class LovelyUseCase extends UseCase<LovelyBean> {

    /**
     * No params or map values are used.
     */
    @Override
    protected Observable<LovelyBean> buildUseCaseObservable() {
        return Net.getApiClient().lovely();
    }
}
