/*
 * Hosts a Flutter screen that registers the generated plugins, adds a native routing plugin built
 * from the application, and opens an event channel. Each time the activity resumes, it sends a
 * resume event to Dart, but only once Dart has started listening on that channel.
 */
package com.zendarel.fenggou;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

public class UmengTestActivity extends FlutterActivity {
    private static final String LIFECYCLE_CHANEL = "lifecycle_chanel";
    private static final String TAG = "MainActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        //调用原有的注册
        GeneratedPluginRegistrant.registerWith(flutterEngine);
        flutterEngine.getPlugins().add(new NativeRouterPlugin(getApplication()));
        createChannel(flutterEngine.getDartExecutor());
    }

    /**
     * Set only when Dart subscribes to the channel; it stays null until then, and onCancel leaves
     * it as it is.
     */
    private EventChannel.EventSink events;

    private void createChannel(DartExecutor dartExecutor) {
        EventChannel stateChannel = new EventChannel(dartExecutor, LIFECYCLE_CHANEL);
        stateChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                // Keeps the latest sink, replacing any earlier one.
                UmengTestActivity.this.events = events;
            }

            @Override
            public void onCancel(Object arguments) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes that happen before Dart listens send nothing; sent events are the enum's string
        // form, for example ON_RESUME.
        if (events != null) {
            events.success(Lifecycle.Event.ON_RESUME.toString());
        }
    }
}
