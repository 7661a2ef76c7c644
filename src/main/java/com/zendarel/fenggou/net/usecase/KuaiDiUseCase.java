/*
 * Builds the getKuaiDi request Observable from two positional parameters, emitting KuaiDiBean.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.KuaiDiBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

/**
 * @Describe 物流信息接口
 */
public class KuaiDiUseCase extends UseCase<KuaiDiBean> {

    /**
     * Order matters: params[0] is the first argument to getKuaiDi and params[1] the second.
     */
    @Override
    protected Observable<KuaiDiBean> buildUseCaseObservable() {
        return Net.getApiClient().getKuaiDi(params[0], params[1]);
    }
}
