/*
 * Receiver whose onReceive ignores both the context and the intent it gets, so a matching
 * broadcast has no effect.
 */
package com.zendarel.fenggou.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 浏览图片的广播
 */

public class BrowsePicReceiver extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
