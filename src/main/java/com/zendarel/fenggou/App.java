package com.zendarel.fenggou;

import android.app.Application;
import android.content.Context;

/**
 * The application; its context serves code that has no Activity at hand (SpUtil, AppToast).
 */
public class App extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
