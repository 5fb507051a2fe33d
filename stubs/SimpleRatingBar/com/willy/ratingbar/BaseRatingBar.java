// Stand-in for SimpleRatingBar (not served): a row of five stars holding a rating; a tap sets it and the listener hears every change.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Layout attributes reach only View here, so the star count stays five and the rating starts at 0,
 * unlike SimpleRatingBar, which reads both from its attributes. A tap rounds up to whole stars (x
 * at 30% of the width gives ceil(1.5) = 2), and setRating clamps the value to 0–5.
 */
public class BaseRatingBar extends View {
    private static final int NUM_STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        rating = Math.max(0, Math.min(NUM_STARS, value));
        invalidate();
        if (listener != null) listener.onRatingChange(this, rating, fromUser);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            float stars = (float) Math.ceil(event.getX() * NUM_STARS / getWidth());
            if (stars != rating) setRating(stars, true);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * NUM_STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / NUM_STARS, r = Math.min(cell, getHeight()) * 0.45f;
        for (int i = 0; i < NUM_STARS; i++) {
            star.reset();
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI * p / 5 - Math.PI / 2;
                float len = p % 2 == 0 ? r : r * 0.4f;
                float x = cell * i + cell / 2 + (float) (len * Math.cos(angle)), y = getHeight() / 2f + (float) (len * Math.sin(angle));
                if (p == 0) star.moveTo(x, y);
                else star.lineTo(x, y);
            }
            star.close();
            paint.setColor(i < Math.round(rating) ? 0xFFFFB400 : 0xFFDDDDDD);
            canvas.drawPath(star, paint);
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }
}
