/*
 * Calls getKuaiDi2 with a single positional parameter and yields KuaiDiBean2, unlike
 * KuaiDiUseCase, which sends two.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.KuaiDiBean2;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 物流信息接口
 */
public class KuaiDiUseCase2 extends UseCase<KuaiDiBean2> {
    /**
     * Only params[0] is read.
     */
    @Override
    protected Observable<KuaiDiBean2> buildUseCaseObservable() {
        return Net.getApiClient().getKuaiDi2(params[0]);
    }
}
