/*
 * Bridges the Dart side to native invitation screens over the "flutter_wedding" method channel. An
 * init call copies the request headers, the two base URLs (each forced to end in a slash), the
 * wxAppId and the H5 URL into static fields of Api and Constant, where other code reads them. A
 * preview call turns its data map into a TemplateBean and opens PreviewActivity. An edit call
 * opens MakeActivity for a weddingId. Both launches go through the activity kept by the
 * ActivityAware callbacks, so they need a host activity attached at the time of the call.
 */
package com.zendarel.flutter_wedding;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zendarel.flutter_wedding.activity.MakeActivity;
import com.zendarel.flutter_wedding.activity.PreviewActivity;
import com.zendarel.flutter_wedding.api.Api;
import com.zendarel.flutter_wedding.bean.TemplateBean;
import com.zendarel.flutter_wedding.util.Constant;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public class FlutterWeddingPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {

    /**
     * Created in onAttachedToEngine and routes every incoming call to onMethodCall.
     */
    private MethodChannel channel;

    private Activity activity;

    public static final String METHOD_INIT = "init";
    public static final String METHOD_PREVIEW = "preview";
    public static final String METHOD_EDIT = "edit";

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "flutter_wedding");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {

        // Every recognised method replies true; any other method name gets notImplemented instead.
        Boolean success = true;
        if (call.method.equals(METHOD_INIT)) {
            Api.HEADERS = call.argument("headers");
            // url and dataUrl are read with toString, so init expects both arguments to be
            // present.
            Api.BASE_URL = parseUrl(call.argument("url").toString());
            Api.BASE_DATA_URL = parseUrl(call.argument("dataUrl").toString());
            Constant.WX_APP_ID = call.argument("wxAppId");
            Constant.H5_URL = call.argument("h5Url");
            result.success(success);
        } else if (call.method.equals(METHOD_PREVIEW)) {
            Map<String, Object> data = call.argument("data");
            Gson gson = new Gson();
            // The untyped argument map is written back to JSON and parsed again, so Gson can fill
            // TemplateBean's fields by matching names.
            TemplateBean templateBean = gson.fromJson(gson.toJson(data), TemplateBean.class);
            activity.startActivity(new Intent(activity, PreviewActivity.class).putExtra("data", templateBean));
            result.success(success);
        } else if (call.method.equals(METHOD_EDIT)) {
            String weddingId = call.argument("weddingId");
            activity.startActivity(new Intent(activity, MakeActivity.class).putExtra("weddingId", weddingId));
            result.success(success);
        } else {
            result.notImplemented();
        }

    }

    /**
     * Appends a slash only when it is missing: "base" becomes "base/", while "base/" is returned
     * unchanged.
     */
    private String parseUrl(String url) {
        if (url.endsWith("/")) {
            return url;
        } else {
            return url + "/";
        }
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        // Unhooks the handler so later channel messages no longer reach this instance.
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
        // The activity reference follows the host. It is set on attach and on reattach after a
        // configuration change, and cleared on either kind of detach so a destroyed activity is
        // not kept.
        this.activity = binding.getActivity();
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        this.activity = null;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
        this.activity = binding.getActivity();
    }

    @Override
    public void onDetachedFromActivity() {
        this.activity = null;
    }

}
