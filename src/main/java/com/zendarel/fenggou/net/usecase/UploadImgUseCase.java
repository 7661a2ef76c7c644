/*
 * Builds the Observable that uploads images by handing the inherited parts value directly to
 * upLoadImgsRemote, with no RetrofitUtil conversion.
 */
package com.zendarel.fenggou.net.usecase;

import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.UploadImgBean;
import com.zendarel.fenggou.net.common.Net;

import rx.Observable;

public class UploadImgUseCase extends UseCase<UploadImgBean> {
    @Override
    protected Observable<UploadImgBean> buildUseCaseObservable() {
        return Net.getApiClient().upLoadImgsRemote(parts);
    }
}
