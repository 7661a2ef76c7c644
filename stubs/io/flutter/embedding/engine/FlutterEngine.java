// Stand-in for the Flutter engine (a whole engine, not served): no Dart VM runs here. It keeps the
// plug-ins, attaches them to the engine (context, messenger) and to the host activity, and forwards
// activity results to the listeners they register.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final FlutterPlugin.FlutterPluginBinding pluginBinding;
    private final List<FlutterPlugin> plugins = new ArrayList<>();
    private final List<ActivityResultListener> resultListeners = new ArrayList<>();
    private Activity activity;
    private final ActivityPluginBinding activityBinding = new ActivityPluginBinding() {
        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public void addActivityResultListener(ActivityResultListener listener) {
            resultListeners.add(listener);
        }
    };
    private final PluginRegistry registry = plugin -> {
        plugins.add(plugin);
        plugin.onAttachedToEngine(getPluginBinding());
        if (activity != null && plugin instanceof ActivityAware) {
            ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
        }
    };

    public FlutterEngine(Context context) {
        pluginBinding = new FlutterPlugin.FlutterPluginBinding(context.getApplicationContext(), dartExecutor);
    }

    private FlutterPlugin.FlutterPluginBinding getPluginBinding() {
        return pluginBinding;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return registry;
    }

    /** Called by the host activity once it is created. */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        for (FlutterPlugin plugin : new ArrayList<>(plugins)) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
            }
        }
    }

    /** Called by the host activity when it goes away: plug-ins leave the activity, then the engine. */
    public void destroy() {
        for (FlutterPlugin plugin : new ArrayList<>(plugins)) {
            if (activity != null && plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onDetachedFromActivity();
            }
            plugin.onDetachedFromEngine(pluginBinding);
        }
        activity = null;
        plugins.clear();
        resultListeners.clear();
    }

    /** Forwards an activity result to the registered listeners until one handles it. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ActivityResultListener listener : new ArrayList<>(resultListeners)) {
            if (listener.onActivityResult(requestCode, resultCode, data)) {
                return true;
            }
        }
        return false;
    }
}
