// Stand-in for the Flutter engine's plug-in registry (Flutter is not served).
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {
    /** Attaches the plug-in to the engine, and to the activity if one is attached. */
    void add(FlutterPlugin plugin);
}
