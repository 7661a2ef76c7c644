// Stand-in for jsbridge BridgeWebView (not served): a WebView with a small message protocol of its
// own. A script injected when a page finishes loading defines window.AppBridge with
// registerHandler(name, fn(data, answer)) and callHandler(name, data, fn(answer)).
// Page -> app: AppBridge.callHandler calls the interface AppBridgeNative.send(name, data, callbackId);
// the handler registered under name (else the default one) runs, and its answer goes back through
// AppBridge._answer(callbackId, data). App -> page: callHandler runs AppBridge._call(name, data,
// callbackId); the page's handler answers with AppBridgeNative.answer(callbackId, data), which
// reaches the CallBackFunction. Calls made before the page has loaded wait for it.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    private static final String SHIM = "(function(){if(window.AppBridge)return;"
            + "var n=window.AppBridgeNative,cbs={},hs={},id=0;"
            + "function s(v){return v==null?'':String(v);}"
            + "window.AppBridge={registerHandler:function(name,fn){hs[name]=fn;},"
            + "callHandler:function(name,data,cb){var k='';if(cb){k='js_'+(++id);cbs[k]=cb;}n.send(s(name),s(data),k);},"
            + "_answer:function(k,data){var cb=cbs[k];delete cbs[k];if(cb)cb(data);},"
            + "_call:function(name,data,k){var done=function(r){if(k)n.answer(k,s(r));};"
            + "if(hs[name])hs[name](data,done);else done('');}};"
            + "document.dispatchEvent(new Event('AppBridgeReady'));})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final List<String> pending = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler;
    private boolean pageReady;
    private int nextId;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(new PageSide(), "AppBridgeNative");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pageReady = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                evaluateJavascript(SHIM, null);
                pageReady = true;
                for (String script : pending) evaluateJavascript(script, null);
                pending.clear();
            }
        });
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) handlers.put(handlerName, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** Calls the page's handler handlerName; its answer reaches callBack. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String id = "";
        if (callBack != null) {
            id = "java_" + (++nextId);
            callbacks.put(id, callBack);
        }
        send("window.AppBridge&&AppBridge._call(" + JSONObject.quote(handlerName) + ","
                + JSONObject.quote(data == null ? "" : data) + "," + JSONObject.quote(id) + ")");
    }

    /** A call from the page (main thread): runs the handler; a non-empty callbackId gets the answer. */
    public void handlePageCall(String handlerName, String data, final String callbackId) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) handler = defaultHandler;
        if (handler == null) return;
        handler.handler(data, new CallBackFunction() {
            @Override
            public void onCallBack(String answer) {
                if (callbackId == null || callbackId.isEmpty()) return;
                send("window.AppBridge&&AppBridge._answer(" + JSONObject.quote(callbackId) + ","
                        + JSONObject.quote(answer == null ? "" : answer) + ")");
            }
        });
    }

    /** The page's answer to a callHandler call (main thread). */
    public void handlePageAnswer(String callbackId, String data) {
        CallBackFunction callBack = callbacks.remove(callbackId);
        if (callBack != null) callBack.onCallBack(data);
    }

    private void send(String script) {
        if (pageReady) evaluateJavascript(script, null);
        else pending.add(script);
    }

    /** Called by the page on a binder thread; work moves to the main thread. */
    private class PageSide {
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    handlePageCall(handlerName, data, callbackId);
                }
            });
        }

        @JavascriptInterface
        public void answer(final String callbackId, final String data) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    handlePageAnswer(callbackId, data);
                }
            });
        }
    }
}
