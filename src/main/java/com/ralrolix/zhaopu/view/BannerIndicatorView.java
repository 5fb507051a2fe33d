/*
 * Draws one rounded pill per page in a row, then paints the selected pill again with a fill that
 * widens over time. start() posts this Runnable every 200 ms, and each run() repaints and adds
 * updateWidth to progress. onDraw caps the fill at one pill width. onPageSelect moves the fill to
 * a new page and empties it, and attaching to or detaching from the window resumes or cancels the
 * repeating callback.
 */
package com.ralrolix.zhaopu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 轮播指示器，选中项随时间逐渐填充
 */
public class BannerIndicatorView extends View implements Runnable{
    Paint bgPaint=new Paint();
    Paint selectPaint=new Paint();
    int count=0,selectedPos=0;
    int offsetWidth=20;
    /**
     * The background paint uses the same colour as the selected fill, but with the ARGB alpha byte
     * 0x66, so the unselected pills are translucent.
     */
    String selectColor="#0A57A8",bgColor="#660A57A8";
    int itemWidth=24,itemHeight=10;
    int totalTime=5000;
    /**
     * Fill width of the selected pill in pixels; it keeps growing past itemWidth, and onDraw caps
     * what is drawn.
     */
    float progress=0;
    float updateWidth=0;

    public BannerIndicatorView(Context context) {
        this(context,null);
    }

    public BannerIndicatorView(Context context, AttributeSet attr) {
        super(context, attr);
        init();
    }

    private void init() {
        bgPaint.setColor(Color.parseColor(bgColor));
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);

        selectPaint.setColor(Color.parseColor(selectColor));
        selectPaint.setAntiAlias(true);
        selectPaint.setStyle(Paint.Style.FILL);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored: 3 items give 24*3+20*2 = 112 px, and 0 items would give
        // -20, which is clamped to 0.
        setMeasuredDimension(Math.max(0,itemWidth*count+offsetWidth*(count-1)),itemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        for (int i = 0; i < count; i++) {
            int l=(itemWidth+offsetWidth)*i;
            canvas.drawRoundRect(l,0,l+itemWidth,itemHeight,itemHeight/2f,itemHeight/2f,bgPaint);
        }

        int l=(itemWidth+offsetWidth)*selectedPos;
        // The fill starts at the pill's left edge and is capped at its right edge once progress
        // passes itemWidth.
        float l2=Math.min(l+progress,l+itemWidth);
        canvas.drawRoundRect(l,0,l2,itemHeight,itemHeight/2f,itemHeight/2f,selectPaint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only restarts when progress is nonzero; removing pending callbacks first keeps a single
        // chain of run() calls.
        if (progress!=0)
        {
            stop();
            postDelayed(this,200);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    public void start() {

        postDelayed(this,200);
        int a = totalTime / 200;
        // Step per tick: 5000/200 = 25 ticks, so 24/25 = 0.96 px per tick, and the first frame
        // already starts one step in.
        updateWidth=progress=itemWidth/(a*1f);
    }

    @Override
    public void run() {
        invalidate();
        postDelayed(this,200);
        progress=progress+updateWidth;
    }
    private void stop() {
        removeCallbacks(this);
    }

    public void onPageSelect(int pos) {
        selectedPos=pos;
        // A zero fill restarts the chain; otherwise the running chain continues and only the fill
        // is emptied for the new page.
        if (progress==0)
        {
            progress=0;
            stop();
            start();
        }
        else
        {
            progress=0;
        }
    }

    public void setCount(int count) {
        stop();
        this.count = count;
        requestLayout();
        start();
    }

    public void setColor(String selectColor,String bgColor) {
        this.selectColor = selectColor;
        this.bgColor = bgColor;
        bgPaint.setColor(Color.parseColor(bgColor));
        selectPaint.setColor(Color.parseColor(selectColor));
    }
}
