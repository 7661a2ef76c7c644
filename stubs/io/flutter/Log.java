// Stand-in for the Flutter engine's io.flutter.Log (Flutter is not served): forwards to android.util.Log.
package io.flutter;

public final class Log {
    private Log() {
    }

    public static void i(String tag, String message) {
        android.util.Log.i(tag, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        android.util.Log.d(tag, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        android.util.Log.w(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, String.valueOf(message));
    }
}
