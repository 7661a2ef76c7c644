package com.zendarel.fenggou.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zendarel.fenggou.App;

/**
 * SharedPreferences of the app (strings by key). So far only what the network layer needs (Auth).
 */
public class SpUtil {

    private static SharedPreferences sp() {
        return App.context.getSharedPreferences("fenggou", Context.MODE_PRIVATE);
    }

    /** The stored string, or "" when none. */
    public static String readString(String key) {
        return sp().getString(key, "");
    }

    public static void write(String key, String value) {
        sp().edit().putString(key, value).apply();
    }
}
