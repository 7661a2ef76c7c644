/*
 * Points every UrlRoot at a StubServer serving stubs/server-data, then launches the app twice from
 * WelcomeActivity. Each launch follows each started activity until none starts. After the second
 * launch it clicks four tabs on the final screen. It prints the visible texts after each step, and
 * stops the server in finally so a failing launch still frees it.
 */
package com.zendarel.fenggou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendarel.fenggou.net.common.UrlRoot;
import com.zendarel.fenggou.ui.welcome.WelcomeActivity;
import com.zendarel.stubserver.StubServer;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (README): launches the app from its launcher under Robolectric, with the server
 * stand-in on this machine answering from stubs/server-data, and prints each screen it reaches.
 * The first launch goes to the guide, a later one to the main screen, whose tabs it opens in turn.
 * Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The relative path resolves against the working directory, so the test must run from the
        // project folder.
        StubServer server = StubServer.start(new File("stubs/server-data"));
        String root = server.url();
        // Set before any launch, so the app's first requests already go to the local server.
        UrlRoot.MAIN_URL = root;
        UrlRoot.SECOND_URL = root;
        UrlRoot.STORE_URL = root;
        UrlRoot.API_PATH = root + "api/v1/";
        UrlRoot.STORE_PATH = root + "storeService/";
        UrlRoot.INDEX_URL = root + "mobile?app=ios";
        try {
            System.out.println("== first launch");
            launch();
            System.out.println("== later launch");
            Activity main = launch();
            // Each tab is clicked on the same main activity, and its texts are printed after the
            // looper settles.
            for (int tab : new int[]{R.id.rb_category, R.id.rb_lift, R.id.rb_shoppingcart, R.id.rb_mine}) {
                main.findViewById(tab).performClick();
                idle();
                print(main);
            }
        } finally {
            server.stop();
        }
    }

    private static void idle() throws InterruptedException {
        // 50 passes with 10 ms sleeps, about half a second, let background work post its results
        // to the main looper.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Follows the screens the launcher opens; returns the last one. */
    private static Activity launch() throws Exception {
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        print(activity);
        // Advances the looper's clock 2 s so delayed posts from the welcome screen run and start
        // the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null) {
            // Each started intent must name its component explicitly; the class is loaded from
            // that name.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // The intent is passed on so the next screen receives its extras.
            activity = Robolectric.buildActivity(type, next).setup().get();
            idle();
            print(activity);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("screen: " + activity.getClass().getName() + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // Invisible or gone views are skipped with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Output looks like "screen: Name | text | text", in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
