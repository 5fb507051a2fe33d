/*
 * Shows a remaining time that start() sets, and a CountDownTimer rewrites the text once a second.
 * When the timer finishes, the view shows zero and tells the end listener. Only one timer runs at
 * a time, and it is stopped when the view leaves the window.
 */
package com.ralrolix.zhaopu.view.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows the time left ("N天 HH:mm:ss", days only when there are any), counting down each second,
 * and tells the OnCountdownEndListener when it reaches zero.
 */
public class CountdownView extends AppCompatTextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private CountDownTimer timer;
    private OnCountdownEndListener onCountdownEndListener;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(long millis) {
        // A new start replaces any countdown that is running, so two timers never write to the
        // text.
        if (timer != null) timer.cancel();
        show(Math.max(millis, 0));
        // A zero or negative time shows 00:00:00 and starts no timer, so the end listener is not
        // called in that case.
        if (millis <= 0) return;
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                show(left);
            }

            @Override
            public void onFinish() {
                show(0);
                if (onCountdownEndListener != null) onCountdownEndListener.onEnd(CountdownView.this);
            }
        }.start();
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        onCountdownEndListener = listener;
    }

    private void show(long millis) {
        // 90061000 ms gives 90061 s, which is 1 day plus 3661 s, and is shown as "1天 01:01:01";
        // below one day only HH:mm:ss appears.
        long seconds = millis / 1000;
        long days = seconds / 86400;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        setText(days > 0 ? days + "天 " + time : time);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once the view is detached no more ticks or end callbacks arrive; reattaching does not
        // resume the countdown, and start must be called again.
        if (timer != null) timer.cancel();
    }
}
