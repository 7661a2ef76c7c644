package com.zendarel.fenggou.net.common;

import android.util.Log;

import rx.Subscriber;

/**
 * Subscriber of the screens: onDone gets the parsed reply. A failed call (no connection, an HTTP
 * error status, a reply that does not parse) ends in onError, which only logs it; screens override
 * onError for their own handling, and onCompleted does not follow it.
 */
public abstract class AbsAPICallback<T> extends Subscriber<T> {

    private static final String TAG = "AbsAPICallback";

    protected abstract void onDone(T t);

    @Override
    public void onNext(T t) {
        onDone(t);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "request failed", e);
    }
}
