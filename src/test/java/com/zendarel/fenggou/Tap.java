package com.zendarel.fenggou;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;


/**
 * Taps a view whose listener ButterKnife set. Its DebouncingOnClickListener turns clicks off until a
 * runnable it posts runs; Robolectric drops that runnable when a test ends, so the next test's taps
 * would be ignored. This turns them on as the posted runnable would, taps, and runs the main looper.
 */
public final class Tap {
    private Tap() {
    }

    public static void on(View view) {
        Clicks.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
