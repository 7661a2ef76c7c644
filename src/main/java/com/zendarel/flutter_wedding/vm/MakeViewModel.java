/*
 * Backs the card-making screen with three independent operations. It loads a card's
 * WeddingInfoBean by id, uploads a local image to OSS and exposes the returned key, and saves the
 * card's page list through the shared card-update endpoint. Network calls subscribe on the IO
 * scheduler and observe on the main thread, so LiveData is written with setValue. Each operation
 * publishes to its own LiveData, so overlapping calls do not overwrite each other's results.
 */
package com.zendarel.flutter_wedding.vm;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.lifecycle.BaseViewModel;
import com.google.gson.Gson;
import com.zendarel.flutter_wedding.api.Api;
import com.zendarel.flutter_wedding.bean.BaseResultBean;
import com.zendarel.flutter_wedding.bean.WeddingInfoBean;
import com.zendarel.flutter_wedding.bean.WeddingParams;
import com.zendarel.flutter_wedding.util.OSSUploadUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MakeViewModel extends BaseViewModel {
    private static final String TAG = "MakeViewModel";
    /**
     * Holds the storage key of the last successful upload; a failed upload leaves it unchanged.
     */
    private MutableLiveData<String> result = new MutableLiveData<>();
    /**
     * Set only to true, after the server accepts a page save.
     */
    private MutableLiveData<Boolean> updateResult = new MutableLiveData<>();
    private final MutableLiveData<WeddingInfoBean> weddingInfo = new MutableLiveData<>();

    /**
     * A refused response or an exception is only logged: neither weddingInfo nor error changes and
     * no dialog is shown, so observers see nothing on failure.
     */
    public void getWeddingInfo(String id){
        addDisposable(Api.getInstance().getCardInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResultBean<WeddingInfoBean>>() {
                    @Override
                    public void accept(BaseResultBean<WeddingInfoBean> bean) throws Exception {
                        if (bean.isOk()){
                            weddingInfo.setValue(bean.getData());
                        }else {
                            Log.d(TAG, "获取请柬基本信息失败: " + bean.getError());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Log.d(TAG, "获取请柬基本信息失败: " + e.getMessage());
                    }
                }));
    }

    /**
     * 上传图片
     */
    public void uploadImg(String filePath){
        // The dialog goes up before the upload starts, and both the success and failure callbacks
        // lower it.
        showDialog.setValue(true);
        addDisposable(OSSUploadUtil.uploadImg(filePath, new Consumer<String>() {
            @Override
            public void accept(String key) throws Exception {
                result.setValue(key);
                showDialog.setValue(false);
            }
        }, new Consumer<String>() {
            @Override
            public void accept(String message) throws Exception {
                showDialog.setValue(false);
                // The uploader's failure message is discarded and a fixed retry prompt is shown
                // instead.
                error.setValue("修改失败，请重试");
            }
        }));
    }

    /**
     * 保存请柬页面信息
     *
     * @param weddingId  请柬ID
     * @param pages 请柬分页设置
     */
    public void updateWeddingPage(String weddingId, List<Integer> pages){
        // Only id and page are set, so with Gson dropping nulls the request touches nothing else
        // on the card. For pages [1, 3] the body carries the id and "page":[1,3]; a null list
        // omits page entirely.
        WeddingParams weddingParams = new WeddingParams();
        weddingParams.setId(weddingId);
        weddingParams.setPage(pages);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(weddingParams));
        addDisposable(Api.getInstance().updateCard(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResultBean<String>>() {
                    @Override
                    public void accept(BaseResultBean<String> bean) throws Exception {
                        if (bean.isOk()) {
                            updateResult.setValue(true);
                        }else {
                            // A refused save is only logged; neither updateResult nor error is
                            // touched.
                            Log.d(TAG, "获取请柬基本信息失败: " + bean.getError());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        Log.d(TAG, "保存请柬页面信息出错: " + throwable.getMessage());
                        // Only an exception reaches error here; a server refusal does not.
                        error.setValue("网络错误");
                    }
                }));
    }

    public MutableLiveData<WeddingInfoBean> getWeddingInfo() {
        return weddingInfo;
    }

    public MutableLiveData<String> getResult() {
        return result;
    }
}
