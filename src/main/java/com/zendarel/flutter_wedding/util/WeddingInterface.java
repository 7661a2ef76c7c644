package com.zendarel.flutter_wedding.util;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * The object the H5 pages call as androidJsBridge. The WebView calls it on its own thread; each
 * call is passed to the screen on the main thread.
 */
public class WeddingInterface {
    private final JsBridge bridge;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public WeddingInterface(JsBridge bridge) {
        this.bridge = bridge;
    }

    @JavascriptInterface
    public void editBasicInfo(String message) {
        handler.post(() -> bridge.editBasicInfo(message));
    }

    @JavascriptInterface
    public void editPageHole(String message) {
        handler.post(() -> bridge.editPageHole(message));
    }

    @JavascriptInterface
    public void onActivePage(int page) {
        handler.post(() -> bridge.onActivePage(page));
    }

    @JavascriptInterface
    public void nativeBack() {
        handler.post(bridge::nativeBack);
    }

    public interface JsBridge {
        void editBasicInfo(String message);

        void editPageHole(String message);

        void onActivePage(int page);

        void nativeBack();
    }
}
