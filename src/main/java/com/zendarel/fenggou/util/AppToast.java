/*
 * Shows a short toast through the application-wide context, so no activity reference is needed.
 */
package com.zendarel.fenggou.util;

import android.widget.Toast;

import com.zendarel.fenggou.App;

public class AppToast {

    public static void show(String content) {
        Toast.makeText(App.context, content, Toast.LENGTH_SHORT).show();
    }
}
