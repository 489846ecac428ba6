package com.pelredor.clds.hcxy.view.TimeView;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Countdown text: startTime(h, m, s) shows h:mm:ss and counts down once a second until 0:00:00.
 */
public class TimeViewComm extends AppCompatTextView {

    private long remainSeconds;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (remainSeconds > 0) {
                remainSeconds--;
                showTime();
                postDelayed(this, 1000);
            }
        }
    };

    public TimeViewComm(Context context) {
        super(context);
    }

    public TimeViewComm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts (or restarts, as a recycled row rebinds) the countdown. The parts are added up, so
     * a seconds value of 60 counts as a minute.
     */
    public void startTime(int hour, int min, int sec) {
        removeCallbacks(tick);
        remainSeconds = Math.max(0L, hour * 3600L + min * 60L + sec);
        showTime();
        postDelayed(tick, 1000);
    }

    private void showTime() {
        long h = remainSeconds / 3600;
        long m = remainSeconds % 3600 / 60;
        long s = remainSeconds % 60;
        setText(String.format("%d:%02d:%02d", h, m, s));
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
