package com.zendarel.flutter_wedding.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * An on/off switch that tells its CheckBoxCall when the user flips it, passing the state it had
 * before the flip.
 */
public class CustomSwitch extends Switch {
    private CheckBoxCall checkBoxCall;
    private boolean quiet;

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCheck() {
        return isChecked();
    }

    /**
     * Sets the starting state without calling back.
     */
    public void setCheckedQuietly(boolean checked) {
        quiet = true;
        setChecked(checked);
        quiet = false;
    }

    public void setCheckBoxCall(CheckBoxCall checkBoxCall) {
        this.checkBoxCall = checkBoxCall;
    }

    @Override
    public void setChecked(boolean checked) {
        if (checkBoxCall != null && !quiet && checked != isChecked()) {
            checkBoxCall.check(isChecked());
        }
        super.setChecked(checked);
    }

    public interface CheckBoxCall {
        void check(boolean wasOn);
    }
}
