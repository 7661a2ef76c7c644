package com.zendarel.fenggou.util;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

public class SpannableStringUtil {

    /** Shows text with the icon in front of it (e.g. a marketing tag before a goods name). */
    public static void formatImgText(TextView textView, String text, Drawable icon) {
        SpannableString span = new SpannableString("  " + text);
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        span.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }
}
