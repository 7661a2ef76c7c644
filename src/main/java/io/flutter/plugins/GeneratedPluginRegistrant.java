package io.flutter.plugins;

import com.zendarel.flutter.xy_video_edit_plugin.XyVideoEditPlugin;
import com.zendarel.flutter_wedding.FlutterWeddingPlugin;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers the app's Flutter plug-ins with the engine, as the Flutter tool generates it.
 * The plug-ins join as their packages come into the build: LxThirdPartyPlugin.
 */
public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new XyVideoEditPlugin());
        flutterEngine.getPlugins().add(new FlutterWeddingPlugin());
    }
}
