/*
 * Backs the envelope screen with two network calls. getLetterList loads the list of
 * LetterListBean.DataBean entries into letters. updateWeddingEnvelope sends the envelope on/off
 * flag, plus the chosen envelope when it is on, to the card-update endpoint. Both subscribe on the
 * IO scheduler and observe on the main thread, so every callback may call setValue. Failures go to
 * the inherited error LiveData. After a successful save the caller's WeddingInfoBean is updated in
 * place, so views holding it see the new envelope without a refetch.
 */
package com.zendarel.flutter_wedding.vm;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.azhon.basic.lifecycle.BaseViewModel;
import com.google.gson.Gson;
import com.zendarel.flutter_wedding.api.Api;
import com.zendarel.flutter_wedding.bean.BaseResultBean;
import com.zendarel.flutter_wedding.bean.LetterListBean;
import com.zendarel.flutter_wedding.bean.WeddingInfoBean;
import com.zendarel.flutter_wedding.bean.WeddingParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LetterViewModel extends BaseViewModel {
    private static final String TAG = "LetterViewModel";
    /**
     * Holds only the inner list, not the response wrapper; it is written only on success, so after
     * a failed load observers keep the last good list.
     */
    private MutableLiveData<List<LetterListBean.DataBean>> letters = new MutableLiveData<>();
    private final MutableLiveData<Boolean> saveResult = new MutableLiveData<>();

    /**
     * No loading dialog is raised for this fetch, unlike the save below.
     */
    public void getLetterList(){
        addDisposable(Api.getInstance().letterList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResultBean<LetterListBean>>() {
                    @Override
                    public void accept(BaseResultBean<LetterListBean> bean) throws Exception {
                        if (bean.isOk()){
                            // The payload is itself a wrapper, so the list is unpacked twice:
                            // bean.getData() yields the LetterListBean, whose getData() yields the
                            // list.
                            LetterListBean data = bean.getData();
                            letters.setValue(data.getData());
                        }else {
                            // A refused response passes the server's own message to the UI.
                            error.setValue(bean.getError());
                            Log.d(TAG, "获取请柬基本信息失败: " + bean.getError());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Any exception from the request stream reports a fixed network-error
                        // text; the exception message goes only to the log.
                        error.setValue("网络错误");
                        Log.d(TAG, "获取请柬基本信息失败: " + e.getMessage());
                    }
                }));
    }

    /**
     * Builds a partial WeddingParams holding only the card id, the show-envelope flag and, when
     * the flag is on, the envelope. Gson drops null fields by default, so unset parts are not
     * sent. For example, isShowEnvelope=false yields id and
     * cardInfo.setUpEntity.showEnvelope=false with no envelope key. hasSet only decides whether
     * saveResult fires afterwards.
     */
    public void updateWeddingEnvelope(boolean isShowEnvelope, WeddingInfoBean weddingInfo,
                                      String text, String background,
                                      int id, Object payload , boolean hasSet) {
        // The dialog is raised before the request is built, and both callbacks lower it before
        // doing anything else.
        showDialog.setValue(true);
        WeddingParams params = new WeddingParams();
        params.setId(weddingInfo.getId());
        WeddingParams.CardInfoBean cardInfo = new WeddingParams.CardInfoBean();
        WeddingParams.CardInfoBean.SetUpEntityBean setUpEntity = new WeddingParams.CardInfoBean.SetUpEntityBean();
        setUpEntity.setShowEnvelope(isShowEnvelope);
        cardInfo.setSetUpEntity(setUpEntity);
        params.setCardInfo(cardInfo);
        if (isShowEnvelope){
            WeddingParams.EnvelopeBean envelope = new WeddingParams.EnvelopeBean();
            envelope.setBackground(background);
            envelope.setText(text);
            envelope.setId(id);
            envelope.setPayload(payload);
            params.setEnvelope(envelope);
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(params));

        addDisposable(Api.getInstance().updateCard(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResultBean<String>>() {
                    @Override
                    public void accept(BaseResultBean<String> bean) throws Exception {
                        showDialog.setValue(false);
                        // saveResult becomes true only when the server accepted and hasSet is
                        // true (the add button); a switch save stays on the screen. Every
                        // refused response goes to error.
                        if (bean.isOk()) {
                            if (isShowEnvelope) {
                                // Copies the sent envelope into the caller's object only when one
                                // was sent; with the switch off, the old envelope stays on
                                // weddingInfo.
                                weddingInfo.setEnvelope(params.getEnvelope());
                            }
                            if (hasSet) {
                                saveResult.setValue(true);
                            }
                        }else {
                            error.setValue(bean.getError());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Hides the dialog on a transport failure too, so the spinner is not left
                        // up.
                        showDialog.setValue(false);
                        Log.d(TAG, "保存信息出错: " + throwable.getMessage());
                        error.setValue("网络错误");
                    }
                }));
    }

    /**
     * saveResult only ever receives true, so observers can treat any emission as a completed save.
     */
    public MutableLiveData<Boolean> getSaveResult() {
        return saveResult;
    }

    public MutableLiveData<List<LetterListBean.DataBean>> getLetters() {
        return letters;
    }
}
