package com.zendarel.fenggou.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zendarel.fenggou.ui.login.LoginActivity;

public class TokenReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Opens the login screen for every intent received; its action and extras are never read.
        // A receiver's context is no activity: the screen needs a task of its own.
        context.startActivity(new Intent(context,LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
