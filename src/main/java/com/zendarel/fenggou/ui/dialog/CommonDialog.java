package com.zendarel.fenggou.ui.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog showing one layout in a given theme: new CommonDialog(context, themeResId, layoutResId).
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
    }
}
