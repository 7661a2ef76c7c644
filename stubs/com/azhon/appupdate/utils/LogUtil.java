// Stand-in for the azhon appupdate library 3.x (not served): its logger.
package com.azhon.appupdate.utils;

import android.util.Log;

public final class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
