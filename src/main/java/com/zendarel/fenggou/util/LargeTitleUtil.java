/*
 * Shifts a title view left by a multiple of titleTranslationY. The multiplier is chosen from the
 * screen density and the title length in characters. Densities 2.75 and 3.5 each have their own
 * table, and every other density uses a third. Only lengths 2, 3, 4 and 6 move the view; any other
 * length leaves its current translation unchanged.
 */
package com.zendarel.fenggou.util;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;
import com.zendarel.fenggou.App;

public class LargeTitleUtil {

    public static void setTranslationX(View view, int textLength, int titleTranslationY) {
        float density = App.context.getResources().getDisplayMetrics().density;
        // Exact float comparison: 2.75 and 3.5 are exactly representable, so only those exact
        // densities match these branches.
        if (density == 2.75) {
            // Longer titles get smaller multipliers; for example length 3 with titleTranslationY
            // 10 gives translationX -36.
            switch (textLength) {
                case 2:
                    ViewHelper.setTranslationX(view, -titleTranslationY * 3.8f);
                    break;
                case 3:
                    ViewHelper.setTranslationX(view, -titleTranslationY * 3.6f);
                    break;
                case 4:
                    ViewHelper.setTranslationX(view, -titleTranslationY * 3.4f);
                    break;
                case 6:
                    ViewHelper.setTranslationX(view, -titleTranslationY * 3.1f);
                    break;
            }
        } else if (density == 3.5) {
            switch (textLength) {
                case 2:
                    ViewHelper.setTranslationX(view, -titleTranslationY * 4.0f);
                    break;
                case 3:
                    ViewHelper.setTranslationX(view, -titleTranslationY * 3.8f);
                    break;
                case 4:
                    ViewHelper.setTranslationX(view, -titleTranslationY * 3.6f);
                    break;
                case 6:
                    ViewHelper.setTranslationX(view, -titleTranslationY * 3.3f);
                    break;
            }
        } else {
            // The fallback table uses lower multipliers than the two tables above for the same
            // length, for example 3.4 against 3.8 and 4.0 for length 2.
            switch (textLength) {
                case 2:
                    ViewHelper.setTranslationX(view, -titleTranslationY * 3.4f);
                    break;
                case 3:
                    ViewHelper.setTranslationX(view, -titleTranslationY * 3.2f);
                    break;
                case 4:
                    // The int product widens to float, so titleTranslationY 10 gives -30.
                    ViewHelper.setTranslationX(view, -titleTranslationY * 3);
                    break;
                case 6:
                    ViewHelper.setTranslationX(view, -titleTranslationY * 2.7f);
                    break;
            }
        }
    }
}
