/*
 * Wraps AlertDialog so that both buttons call one listener: onConfirm for the positive button and
 * onCancel for the negative one. The setters return the dialog so calls can chain.
 */
package com.zendarel.flutter_wedding.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A question with a confirm and a cancel button (by default "确定" and "取消").
 */
public class TipDialog extends AlertDialog {
    private final OnClickListener listener;

    public TipDialog(Context context, OnClickListener listener) {
        super(context);
        this.listener = listener;
        // Calling setConfirm or setCancel later replaces these labels and their actions.
        setConfirm("确定");
        setCancel("取消");
    }

    public TipDialog setContent(String content) {
        setMessage(content);
        return this;
    }

    public TipDialog setConfirm(String text) {
        // The listener must not be null, or a tap throws.
        setButton(BUTTON_POSITIVE, text, (dialog, which) -> listener.onConfirm());
        return this;
    }

    public TipDialog setCancel(String text) {
        setButton(BUTTON_NEGATIVE, text, (dialog, which) -> listener.onCancel());
        return this;
    }

    public interface OnClickListener {
        void onCancel();

        void onConfirm();
    }
}
