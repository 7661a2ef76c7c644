/*
 * Supplies a card's page settings, preferring the process-wide list in Constant.PAGE_BEANS over a
 * network fetch. Results arrive through pageInfo on the main thread, and failures are only logged.
 */
package com.zendarel.flutter_wedding.vm;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.lifecycle.BaseViewModel;
import com.zendarel.flutter_wedding.api.Api;
import com.zendarel.flutter_wedding.bean.BaseResultBean;
import com.zendarel.flutter_wedding.bean.WeddingInfoBean;
import com.zendarel.flutter_wedding.util.Constant;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PagesViewModel extends BaseViewModel {
    private static final String TAG = "PagesViewModel";
    private final MutableLiveData<List<WeddingInfoBean.PageBean>> pageInfo = new MutableLiveData<>();

    public void getPages(String id){
        // When the cache is filled, the value is published synchronously with no request and no
        // dialog, and the id argument is ignored. A fetched list is not written back into the
        // cache here, so later calls skip the network only if other code fills PAGE_BEANS.
        if (Constant.PAGE_BEANS != null){
            pageInfo.setValue(Constant.PAGE_BEANS);
            return;
        }
        // The dialog covers only the network path; both callbacks lower it first.
        showDialog.setValue(true);
        addDisposable(Api.getInstance().getPages(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResultBean<List<WeddingInfoBean.PageBean>>>() {
                    @Override
                    public void accept(BaseResultBean<List<WeddingInfoBean.PageBean>> bean) throws Exception {
                        showDialog.setValue(false);
                        if (bean.isOk()){
                            pageInfo.setValue(bean.getData());
                        }else {
                            // A refused response leaves pageInfo at its previous value and sets no
                            // error.
                            Log.d(TAG, "获取请柬页面信息失败: " + bean.getError());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        Log.d(TAG, "获取请柬页面信息失败: " + throwable.getMessage());
                    }
                }));
    }

    public MutableLiveData<List<WeddingInfoBean.PageBean>> getPageInfo() {
        return pageInfo;
    }
}
