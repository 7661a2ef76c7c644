/*
 * Bridges a Flutter method channel to native Android screens: once attached to an engine it
 * handles calls on "goto_native_channel", and a "go" call opens TestNativeActivity with the
 * requested route passed along as an extra. The Application given to the constructor is the
 * context used to build and start that Intent.
 */
package com.zendarel.fenggou;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;

import io.flutter.Log;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

public class NativeRouterPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    private Application context;

    public NativeRouterPlugin(Application context) {
        this.context = context;
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        // The Dart side must use this exact channel name, or its calls never reach this handler.
        MethodChannel channel = new MethodChannel(binding.getBinaryMessenger(), "goto_native_channel");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        if ("go".equals(call.method)) {
            // Arguments must arrive as a map with a "route" key; other method names are reported as not implemented.
            jumpNativePage(((Map<String,String>)call.arguments).get("route"));
            result.success(null);
        } else {
            result.notImplemented();
        }
    }

    private void jumpNativePage(String route) {
        Log.i("TAG", route);
        Intent intent = new Intent(context, TestNativeActivity.class);
        intent.putExtra("route", route);
        // The Intent is started from an Application context rather than an Activity, so Android
        // requires FLAG_ACTIVITY_NEW_TASK; without it startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {

    }
}
