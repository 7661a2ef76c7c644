package io.flutter.plugins;

import cn.valledex.app.lx_third_party_plugin.LxThirdPartyPlugin;
import com.zendarel.flutter.xy_video_edit_plugin.XyVideoEditPlugin;
import com.zendarel.flutter_wedding.FlutterWeddingPlugin;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers the app's Flutter plug-ins with the engine, as the Flutter tool generates it.
 */
public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new XyVideoEditPlugin());
        flutterEngine.getPlugins().add(new LxThirdPartyPlugin());
        flutterEngine.getPlugins().add(new FlutterWeddingPlugin());
    }
}
