/*
 * Shows text as a short toast built on the application context, not the one passed in.
 */
package com.zendarel.flutter_wedding.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
