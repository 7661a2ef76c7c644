package com.zendarel.fenggou.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import android.support.v4.content.ContextCompat;

/**
 * Countdown on the "get SMS code" button: while it runs the view is disabled and shows the seconds
 * left; when it ends or is reset the view is enabled again with its first text.
 */
public class CountDownUtil {

    private final TextView view;
    private final CharSequence normalText;
    private long countDownMillis = 60000;
    private int enableColorRes;
    private int disableColorRes;
    private CountDownTimer timer;

    public CountDownUtil(TextView view) {
        this.view = view;
        this.normalText = view.getText();
    }

    public CountDownUtil setCountDownMillis(long millis) {
        countDownMillis = millis;
        return this;
    }

    /** Colour resources of the view when it can be tapped and while it counts down. */
    public CountDownUtil setCountDownColor(int enableColorRes, int disableColorRes) {
        this.enableColorRes = enableColorRes;
        this.disableColorRes = disableColorRes;
        return this;
    }

    public void start() {
        cancel();
        view.setEnabled(false);
        setColor(disableColorRes);
        timer = new CountDownTimer(countDownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                reset();
            }
        };
        view.setText((countDownMillis + 999) / 1000 + "s后重新获取");
        timer.start();
    }

    /** Stops the countdown and restores the view. */
    public void reset() {
        cancel();
        view.setEnabled(true);
        view.setText(normalText);
        setColor(enableColorRes);
    }

    private void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void setColor(int colorRes) {
        if (colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }
}
