/*
 * Builds the main API's addRecord request, an Observable of DetailAddRecordBean, so params must
 * hold at least one entry.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.DetailAddRecordBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class DetailAddRecordUseCase extends UseCase<DetailAddRecordBean> {
    @Override
    protected Observable<DetailAddRecordBean> buildUseCaseObservable() {
        // params[0]: the goodsInfoId of the browse record.
        return Net.getApiClient().addRecord(params[0]);
    }
}
