package com.zendarel.fenggou.util;

import android.os.CountDownTimer;

/**
 * Countdown whose callers show the time left as a clock: subclasses implement onTick and may
 * override onFinish; toClock formats milliseconds as "HH:mm:ss" (hours not wrapped at 24).
 */
public abstract class CouterDown extends CountDownTimer {

    public CouterDown(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
    }

    public String toClock(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        return String.format(java.util.Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
