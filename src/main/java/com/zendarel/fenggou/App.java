package com.zendarel.fenggou;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps the application context for the classes that read App.context.
 */
public class App extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
