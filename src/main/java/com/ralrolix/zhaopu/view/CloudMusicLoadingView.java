/*
 * Draws three white bars whose heights follow a sine of the uptime clock, and schedules a redraw
 * every 60 ms while the view is visible, so the bars keep moving out of step.
 */
package com.ralrolix.zhaopu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * The "live now" indicator: three bars rising and falling out of step while the view is shown.
 */
public class CloudMusicLoadingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CloudMusicLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The width is cut into five equal slots and the bars fill slots 0, 2 and 4; at 100 px
        // wide each bar is 20 px wide and starts at x 0, 40 and 80.
        float barWidth = getWidth() / 5f;
        double phase = SystemClock.uptimeMillis() / 150.0;
        for (int i = 0; i < 3; i++) {
            // Each height runs from 30% to 100% of the view; the phase grows by one radian every
            // 150 ms and each bar lags the one before it by 1.2 radians.
            float height = (float) ((0.3 + 0.7 * Math.abs(Math.sin(phase + i * 1.2))) * getHeight());
            float left = barWidth * (2 * i);
            canvas.drawRect(left, getHeight() - height, left + barWidth, getHeight(), paint);
        }
        if (getVisibility() == VISIBLE) postInvalidateDelayed(60);
    }
}
