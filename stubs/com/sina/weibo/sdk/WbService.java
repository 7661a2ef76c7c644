// Stand-in for the Weibo SDK (sign-in and share, a service that is not served and cannot run here):
// a sign-in or share answers onCancel on the main thread, unless a test set the next answer with
// setNextResult.
package com.sina.weibo.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public final class WbService {
    private static Map<String, Object> nextResult;

    public interface Listener {
        void onComplete(Map<String, Object> data);

        void onCancel();
    }

    /** Test hook: the next sign-in or share completes with this data (null: it is cancelled). */
    public static void setNextResult(Map<String, Object> data) {
        nextResult = data;
    }

    public static void authorize(Activity activity, Listener listener) {
        answer(listener);
    }

    public static void shareText(Activity activity, String text, Listener listener) {
        answer(listener);
    }

    private static void answer(final Listener listener) {
        final Map<String, Object> data = nextResult;
        nextResult = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (data != null) {
                    listener.onComplete(data);
                } else {
                    listener.onCancel();
                }
            }
        });
    }
}
