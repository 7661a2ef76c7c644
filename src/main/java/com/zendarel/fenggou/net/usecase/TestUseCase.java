/*
 * Calls testCustomer on the API client and emits its String result.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 测试接口
 */
public class TestUseCase extends UseCase<String> {

    /**
     * Takes no inputs from params or map.
     */
    @Override
    protected Observable<String> buildUseCaseObservable() {
        return Net.getApiClient().testCustomer();
    }
}
