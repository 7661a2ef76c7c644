package com.zendarel.fenggou.base;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base of the use cases: the inputs a caller sets, and execute(), which runs the request built by
 * the subclass on the io scheduler and delivers it on the main thread while the activity lives.
 */
public abstract class UseCase<T> {

    protected String[] params;
    @SuppressWarnings("rawtypes")
    protected Map map;
    protected List<Long> list;
    protected List<MultipartBody.Part> parts;
    protected double lat;
    protected double lng;

    protected abstract Observable buildUseCaseObservable();

    public void setParams(String... params) {
        this.params = params;
    }

    @SuppressWarnings("rawtypes")
    public void setFormParams(Map map) {
        this.map = map;
    }

    public void setListParam(List<Long> list) {
        this.list = list;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    @SuppressWarnings("unchecked")
    public Observable<T> execute(RxAppCompatActivity activity) {
        // Unsubscribed by the activity's lifecycle (rxlifecycle), so no result reaches a closed screen.
        return ((Observable<T>) buildUseCaseObservable())
                .compose(activity.<T>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
