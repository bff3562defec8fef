/*
 * Shows a countdown that one Runnable redraws and reposts every second until the target time
 * passes. setTime restarts it, and detaching from the window stops it.
 */
package com.daltedor.gyb.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts down to a moment once a second: "距开始 d天 hh:mm:ss", then "已开始".
 */
public class CustomCountDownTimerTwo extends TextView {
    private long starttime;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Counts whole seconds left, truncated. For example, 90061 s gives "1天 01:01:01", and
            // less than one second left already counts as started.
            long left = (starttime - System.currentTimeMillis()) / 1000;
            if (left <= 0) {
                setText("已开始");
                return;
            }
            setText(String.format(Locale.CHINA, "距开始 %d天 %02d:%02d:%02d", left / 86400, left / 3600 % 24, left / 60 % 60, left % 60));
            postDelayed(this, 1000);
        }
    };

    public CustomCountDownTimerTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts counting down to starttime (milliseconds since 1970). */
    public void setTime(long starttime) {
        this.starttime = starttime;
        // Clears any pending tick first, so repeated setTime calls keep one chain running instead
        // of several.
        removeCallbacks(tick);
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
