// Stand-in for iwgang CountdownView (not served): a TextView showing the remaining time as
// [D天]HH:MM:SS; start(ms) counts down once a second and calls OnCountdownEndListener at zero.
// Without the day field (or with convertDaysToHours) the hours include the days.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Sets its own text once a second, rather than drawing the time itself as the library's View-based
 * widget does, so it has no suffix, background or millisecond options.
 */
public class CountdownView extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean showDay, showHour = true, showMinute = true, showSecond = true, convertDaysToHours;
    private boolean running;
    private long endAt;
    private OnCountdownEndListener endListener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long remain = endAt - SystemClock.elapsedRealtime();
            if (remain <= 0) {
                running = false;
                updateShow(0);
                if (endListener != null) endListener.onEnd(CountdownView.this);
                return;
            }
            updateShow(remain);
            long toNextSecond = remain % 1000;
            handler.postDelayed(this, toNextSecond == 0 ? 1000 : toNextSecond);
        }
    };

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(long millisecond) {
        handler.removeCallbacks(tick);
        endAt = SystemClock.elapsedRealtime() + millisecond;
        running = true;
        tick.run();
    }

    /** Shows the given time without counting. */
    public void updateShow(long ms) {
        long seconds = Math.max(ms, 0) / 1000;
        long days = seconds / 86400, hours = seconds / 3600, minutes = showHour ? seconds / 60 % 60 : seconds / 60;
        boolean dayShown = showDay && !convertDaysToHours;
        if (dayShown) hours %= 24;
        StringBuilder text = new StringBuilder();
        if (dayShown) text.append(days).append("天");
        if (showHour) text.append(String.format(Locale.US, "%02d", hours));
        if (showMinute) text.append(text.length() > 0 && showHour ? ":" : "").append(String.format(Locale.US, "%02d", minutes));
        if (showSecond) text.append(text.length() > 0 && (showHour || showMinute) ? ":" : "").append(String.format(Locale.US, "%02d", seconds % 60));
        setText(text);
    }

    public void dynamicShow(DynamicConfig config) {
        if (config.showDay != null) showDay = config.showDay;
        if (config.showHour != null) showHour = config.showHour;
        if (config.showMinute != null) showMinute = config.showMinute;
        if (config.showSecond != null) showSecond = config.showSecond;
        if (config.convertDaysToHours != null) convertDaysToHours = config.convertDaysToHours;
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        endListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(tick);
        if (running) tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
