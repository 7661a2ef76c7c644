package com.zendarel.fenggou;

import android.view.View;



/**
 * Taps for tests: ButterKnife's click listeners ignore a tap until the main looper ran the previous
 * tap's re-enable, and tests keep that looper paused (and drop its queue between tests).
 */
public final class Clicks {
    private Clicks() {
    }

    public static void tap(View view) {
        AppServer.enableClicks();
        view.performClick();
    }
}
