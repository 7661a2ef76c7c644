/*
 * Gives the UseCase base an Observable of RobGoodsListBean by passing the first three params, in
 * order, to the API client's getRobGoodsList call.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.RobGoodsListBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class GetRobGoodsUseCase extends UseCase<RobGoodsListBean> {
    @Override
    protected Observable<RobGoodsListBean> buildUseCaseObservable() {
        // params[0]: tagId (path), params[1]: pageNum, params[2]: pageSize.
        return Net.getApiClient().getRobGoodsList(params[0], params[1], params[2]);
    }
}
