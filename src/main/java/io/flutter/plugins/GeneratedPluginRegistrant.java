package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers the app's Flutter plug-ins with the engine, as the Flutter tool generates it.
 * The plug-ins join as their packages come into the build: LxThirdPartyPlugin,
 * XyVideoEditPlugin, FlutterWeddingPlugin.
 */
public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
    }
}
