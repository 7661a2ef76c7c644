// Stand-in for the Flutter engine's PluginRegistry (Flutter is not served): the listener type only.
package io.flutter.plugin.common;

import android.content.Intent;

public interface PluginRegistry {
    interface ActivityResultListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
