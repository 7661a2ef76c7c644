/*
 * Each operation runs its call off the main thread, toggles the inherited showDialog, and posts
 * its result to one LiveData per kind of answer; failures go to the inherited error LiveData.
 * mapUrl is shared state: getMapView or setMapUrl sets it, and cardInfo copies it into every
 * create or update, so the map must be set before saving for the card to carry it. Create and
 * update both post the card's id to saveResult. Copy and delete share copyAndDeleteResult and are
 * told apart by arg1.
 */
package com.zendarel.flutter_wedding.vm;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.model.LatLng;
import com.azhon.basic.lifecycle.BaseViewModel;
import com.google.gson.Gson;
import com.zendarel.flutter_wedding.api.Api;
import com.zendarel.flutter_wedding.bean.BaseResultBean;
import com.zendarel.flutter_wedding.bean.WeddingInfoBean;
import com.zendarel.flutter_wedding.bean.WeddingParams;
import com.zendarel.flutter_wedding.util.Constant;
import com.zendarel.flutter_wedding.util.OSSUploadUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The card's basic info (create or update, with a static map of the place), its music, and the
 * copy and delete of the settings screen.
 */
public class InfoViewModel extends BaseViewModel {
    private static final String TAG = "InfoViewModel";
    /**
     * Both are sent as query text, so they stay strings; they are reused when building mapUrl so
     * the saved URL matches the fetched image.
     */
    private static final String MAP_ZOOM = "15";
    private static final String MAP_SIZE = "750*300";
    private final MutableLiveData<Bitmap> mapViewLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> saveResult = new MutableLiveData<>();
    private final MutableLiveData<WeddingParams.CardInfoBean> userInfoResult = new MutableLiveData<>();
    private final MutableLiveData<String> musicResult = new MutableLiveData<>();
    private final MutableLiveData<Message> copyAndDeleteResult = new MutableLiveData<>();
    private final MutableLiveData<WeddingInfoBean> weddingInfo = new MutableLiveData<>();
    /**
     * URL of the place's map image, saved as the card's mapImage.
     */
    private String mapUrl = "";

    public void setMapUrl(String mapUrl) {
        this.mapUrl = mapUrl;
    }

    /**
     * The info the user entered on an earlier card, to fill in a new one.
     */
    public void getUserInfo() {
        // No progress dialog for this background prefill.
        request(Api.getInstance().getUserInfo(), false, userInfoResult::setValue);
    }

    /**
     * Fetches AMap's static map with a marker at the place; its URL becomes the map image.
     */
    public void getMapView(LatLng latLng) {
        // AMap expects longitude before latitude here: lat 31.2 and lon 121.4 give
        // "mid,,A:121.4,31.2".
        String markers = "mid,,A:" + latLng.longitude + "," + latLng.latitude;
        // Built from the same key, markers, zoom and size as the request below, so the stored URL
        // reproduces the image the user saw.
        String url = HttpUrl.get(Api.A_MAP_BASE_URL + "v3/staticmap").newBuilder()
                .addQueryParameter("key", Constant.A_MAP_KEY).addQueryParameter("markers", markers)
                .addQueryParameter("zoom", MAP_ZOOM).addQueryParameter("size", MAP_SIZE).build().toString();
        showDialog.setValue(true);
        addDisposable(Api.getAMapInstance().getMapView(Constant.A_MAP_KEY, markers, MAP_ZOOM, MAP_SIZE)
                .map(body -> {
                    // decodeStream yields null for a body that is not an image (for example a JSON
                    // error), and throwing sends that case to the error handler.
                    Bitmap bitmap = BitmapFactory.decodeStream(body.byteStream());
                    if (bitmap == null) {
                        throw new IllegalStateException("not an image");
                    }
                    return bitmap;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    showDialog.setValue(false);
                    // mapUrl changes only after a successful decode; a failed fetch keeps the
                    // previous URL.
                    mapUrl = url;
                    mapViewLiveData.setValue(bitmap);
                }, e -> {
                    showDialog.setValue(false);
                    Log.d(TAG, "获取地图失败: " + e.getMessage());
                    error.setValue("获取地图失败");
                }));
    }

    /**
     * Creates the card of the chosen theme; the save result is the new card's id.
     */
    public void createUpdateWedding(WeddingInfoBean weddingInfo, String boy, String girl, String date,
                                    String address, LatLng latLng) {
        WeddingParams params = new WeddingParams();
        params.setThemeId(weddingInfo.getThemeId());
        params.setCardInfo(cardInfo(weddingInfo, boy, girl, date, address, latLng));
        // createCard's answer data is the new card's id, passed straight to saveResult.
        request(Api.getInstance().createCard(body(params)), true, saveResult::setValue);
    }

    public void updateWedding(WeddingInfoBean weddingInfo, String boy, String girl, String date,
                              String address, LatLng latLng) {
        WeddingParams params = new WeddingParams();
        params.setId(weddingInfo.getId());
        params.setCardInfo(cardInfo(weddingInfo, boy, girl, date, address, latLng));
        // updateCard's answer data is ignored; saveResult gets the id the card already had, so
        // observers see the same value as after a create.
        request(Api.getInstance().updateCard(body(params)), true, id -> saveResult.setValue(weddingInfo.getId()));
    }

    private WeddingParams.CardInfoBean cardInfo(WeddingInfoBean weddingInfo, String boy, String girl, String date,
                                                String address, LatLng latLng) {
        WeddingParams.CardInfoBean cardInfo = new WeddingParams.CardInfoBean();
        cardInfo.setGroomName(boy);
        cardInfo.setBrideName(girl);
        cardInfo.setTime(date);
        cardInfo.setPlace(address);
        // A null location leaves both coordinates unset rather than failing.
        if (latLng != null) {
            cardInfo.setLatitude(String.valueOf(latLng.latitude));
            cardInfo.setLongitude(String.valueOf(latLng.longitude));
        }
        // Still "" if no map was fetched or set.
        cardInfo.setMapImage(mapUrl);
        // Carries over the existing card's settings entity, if it has card info, so the save sends
        // it back unchanged.
        if (weddingInfo.getCardInfo() != null) {
            cardInfo.setSetUpEntity(weddingInfo.getCardInfo().getSetUpEntity());
        }
        return cardInfo;
    }

    /**
     * Uploads the music file; the music result is its URL.
     */
    public void uploadMusic(byte[] bytes, String name) {
        showDialog.setValue(true);
        addDisposable(OSSUploadUtil.upload("audio", name, bytes, url -> {
            showDialog.setValue(false);
            musicResult.setValue(url);
        }, message -> {
            showDialog.setValue(false);
            // The upload's own error text is dropped; the user sees a fixed retry message.
            error.setValue("上传失败，请重试");
        }));
    }

    public void updateWeddingMusic(String id, WeddingParams.MusicBean music) {
        WeddingParams params = new WeddingParams();
        params.setId(id);
        params.setMusic(music);
        // Only id and music are set, so the JSON built by body carries just those fields.
        request(Api.getInstance().updateCard(body(params)), true, data -> saveResult.setValue(id));
    }

    /**
     * The copy's result message has arg1 1, the delete's 2; obj is the text to show.
     */
    public void copyWedding(String id) {
        request(Api.getInstance().copy(id), true, data -> copyAndDeleteResult.setValue(message(1, "复制成功")));
    }

    public void deleteWedding(String id) {
        request(Api.getInstance().delete(id), true, data -> copyAndDeleteResult.setValue(message(2, "删除成功")));
    }

    public void getWeddingInfo(String id) {
        request(Api.getInstance().getCardInfo(id), false, weddingInfo::setValue);
    }

    private static Message message(int arg1, String text) {
        // Taken from the global message pool; it only carries arg1 and obj to the observer and is
        // never sent to a Handler.
        Message msg = Message.obtain();
        msg.arg1 = arg1;
        msg.obj = text;
        return msg;
    }

    private static RequestBody body(WeddingParams params) {
        // Gson leaves null fields out by default, so a partial WeddingParams serialises to just
        // the fields that were set.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
    }

    /**
     * Runs the call off the main thread; the data of an accepted answer goes to onOk, a refusal's
     * text or a network failure to error.
     */
    private <T> void request(Observable<BaseResultBean<T>> call, boolean dialog, Consumer<T> onOk) {
        // With dialog false this also hides a dialog left showing, and every answer or failure
        // clears it.
        showDialog.setValue(dialog);
        addDisposable(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    showDialog.setValue(false);
                    // A non-ok answer is not an Rx error: it is posted as bean.getError(), and
                    // onOk never runs.
                    if (bean.isOk()) {
                        onOk.accept(bean.getData());
                    } else {
                        error.setValue(bean.getError());
                    }
                }, e -> {
                    showDialog.setValue(false);
                    Log.d(TAG, "请求失败: " + e.getMessage());
                    // Network and parse failures all collapse to one fixed message; the detail
                    // goes only to the log.
                    error.setValue("网络错误");
                }));
    }

    public MutableLiveData<Bitmap> getMapViewLiveData() {
        return mapViewLiveData;
    }

    public MutableLiveData<String> getSaveResult() {
        return saveResult;
    }

    public MutableLiveData<WeddingParams.CardInfoBean> getUserInfoResult() {
        return userInfoResult;
    }

    public MutableLiveData<String> getMusicResult() {
        return musicResult;
    }

    public MutableLiveData<Message> getCopyAndDeleteResult() {
        return copyAndDeleteResult;
    }

    public MutableLiveData<WeddingInfoBean> getWeddingInfo() {
        return weddingInfo;
    }
}
