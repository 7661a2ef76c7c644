/*
 * Adapts TextWatcher so a subclass implements only textChanged, which gets every onTextChanged
 * call with the same arguments; the other two callbacks do nothing.
 */
package com.zendarel.fenggou.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher whose users only handle the change itself, in textChanged.
 */
public abstract class MyTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Called while the text changes, before afterTextChanged.
        textChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public abstract void textChanged(CharSequence s, int start, int before, int count);
}
