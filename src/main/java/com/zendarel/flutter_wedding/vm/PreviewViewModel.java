/*
 * Toggles whether a card is collected, from the preview screen. collect and cancelCollect call
 * separate endpoints but publish into the single collectResult LiveData: true after a successful
 * collect, false after a successful cancel. An observer can therefore read it as the current
 * state. Both show the inherited loading dialog while the request runs and send server refusals or
 * network failures to error.
 */
package com.zendarel.flutter_wedding.vm;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.lifecycle.BaseViewModel;
import com.zendarel.flutter_wedding.api.Api;
import com.zendarel.flutter_wedding.bean.BaseResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PreviewViewModel extends BaseViewModel {
    private static final String TAG = "PreviewViewModel";
    /**
     * Changes only on server success, so a failed call leaves the previous state and the UI does
     * not flip.
     */
    private MutableLiveData<Boolean> collectResult = new MutableLiveData<>();

    public void collect(String id){
        showDialog.setValue(true);
        addDisposable(Api.getInstance().collect(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResultBean<String>>() {
                    @Override
                    public void accept(BaseResultBean<String> bean) throws Exception {
                        // The dialog is hidden before branching, so it also closes on a refusal.
                        showDialog.setValue(false);
                        if (bean.isOk()){
                            collectResult.setValue(true);
                        }else {
                            error.setValue(bean.getError());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        // Exceptions show a fixed retry message; the exception text goes only to
                        // the log.
                        error.setValue("网络错误，请重试");
                        Log.d(TAG, "accept:  throwable " + throwable.getMessage());
                    }
                }));
    }

    /**
     * Mirrors collect; only the endpoint and the published value differ.
     */
    public void cancelCollect(String id){
        showDialog.setValue(true);
        addDisposable(Api.getInstance().cancelCollect(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResultBean<String>>() {
                    @Override
                    public void accept(BaseResultBean<String> bean) throws Exception {
                        showDialog.setValue(false);
                        if (bean.isOk()){
                            collectResult.setValue(false);
                        }else {
                            error.setValue(bean.getError());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showDialog.setValue(false);
                        error.setValue("网络错误，请重试");
                        Log.d(TAG, "accept:  throwable " + throwable.getMessage());
                    }
                }));
    }

    /**
     * Both calls run asynchronously, so a quick collect followed by a cancel publishes in the
     * order the responses arrive, not the order the calls were made.
     */
    public MutableLiveData<Boolean> getCollectResult() {
        return collectResult;
    }
}
