package com.zendarel.fenggou.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


/** Test helper for screens: what a user reads. */
public final class Ui {
    private Ui() {
    }

    /** The texts of the visible TextViews under view, joined by "|". */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

}
