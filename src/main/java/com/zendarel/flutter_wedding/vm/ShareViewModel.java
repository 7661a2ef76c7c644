/*
 * Saves a card's share settings and uploads a share image. updateWeddingShare sends only the id
 * and ShareBean through the card-update endpoint and reports nothing back to the UI. uploadImg
 * publishes the uploaded file's key through result and drives the inherited loading dialog and
 * error.
 */
package com.zendarel.flutter_wedding.vm;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.lifecycle.BaseViewModel;
import com.google.gson.Gson;
import com.zendarel.flutter_wedding.api.Api;
import com.zendarel.flutter_wedding.bean.BaseResultBean;
import com.zendarel.flutter_wedding.bean.WeddingParams;
import com.zendarel.flutter_wedding.util.OSSUploadUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShareViewModel extends BaseViewModel {
    private static final String TAG = "ShareViewModel";
    /**
     * Holds the key of the last successful upload; a failed upload keeps the previous one.
     */
    private MutableLiveData<String> result = new MutableLiveData<>();

    /**
     * Runs without feedback: no dialog is shown, and success, refusal and exceptions are all only
     * logged, so callers get no signal. With Gson dropping nulls, only the id and share fields go
     * out.
     */
    public void updateWeddingShare(String id, WeddingParams.ShareBean shareBean){
        WeddingParams weddingParams = new WeddingParams();
        weddingParams.setId(id);
        weddingParams.setShare(shareBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(weddingParams));
        addDisposable(Api.getInstance().updateCard(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResultBean<String>>() {
                    @Override
                    public void accept(BaseResultBean<String> bean) throws Exception {
                        // Logs isOk for both outcomes; the server's error message is not read.
                        Log.d(TAG, "保存请柬分享信息成功: " + bean.isOk());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d(TAG, "保存请柬分享信息出错: " + throwable.getMessage());
                    }
                }));
    }

    /**
     * 上传图片
     */
    public void uploadImg(String filePath){
        // The dialog goes up before the upload, and both callbacks lower it.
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
                // The uploader's failure message is dropped in favour of a fixed retry text.
                error.setValue("修改失败，请重试");
            }
        }));
    }

    public MutableLiveData<String> getResult() {
        return result;
    }
}
