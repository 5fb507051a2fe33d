/*
 * Draws a pill-shaped scroll indicator: a translucent full-width track with an opaque thumb on
 * top. setCount sizes the thumb relative to a window of four visible items, setScrollX moves it by
 * a scroll fraction, and onDraw paints both rounded rectangles with the two paints set up in init.
 */
package com.ralrolix.zhaopu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class HorizontalScrollViewIndicatorView extends View {
    Paint bgPaint = new Paint(),selectPaint = new Paint();
    String selectColor = "#0A57A8";
    String bgColor = "#660A57A8";
    /**
     * The number of items the thumb represents at full width. All sizes below are in pixels.
     */
    int mCount = 4;
    float offsetX = 0;
    float width = 50;
    float height  = 10;
    float selectedWidth = width;
    public HorizontalScrollViewIndicatorView(Context context) {
        this(context,null);
    }

    public HorizontalScrollViewIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        bgPaint.setColor(Color.parseColor(bgColor));
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);


        selectPaint.setColor(Color.parseColor(selectColor));
        selectPaint.setAntiAlias(true);
        selectPaint.setStyle(Paint.Style.FILL);

    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure specs are ignored, so the view is always 50 by 10 pixels.
        setMeasuredDimension((int) width, (int) height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(0,0,width,height,height/2f,height/2f,bgPaint);
        canvas.drawRoundRect(offsetX,0,offsetX+selectedWidth,height,height/2f,height/2f,selectPaint);
    }

    public void setCount(int count){
        if (count > 4){
           // For example, 8 items gives 4/8*50 = 25 pixels of thumb. Four or fewer items fill the
           // whole track and reset the offset.
           selectedWidth = mCount * 1.0f / count * width;
        }else {
            offsetX = 0;
            selectedWidth = width;
        }
        invalidate();
    }
    public void setScrollX(float scrollX){
        // scrollX is a fraction from 0 to 1. With a 25-pixel thumb, a value of 0.5 gives an offset
        // of 0.5*(50-25) = 12.5.
        offsetX = scrollX * (width - selectedWidth);
        invalidate();
    }
    public void setColor(String selectColor,String bgColor){
        this.selectColor = selectColor;
        this.bgColor = bgColor;
        // Both strings must be valid for Color.parseColor, which throws IllegalArgumentException
        // otherwise.
        bgPaint.setColor(Color.parseColor(bgColor));
        selectPaint.setColor(Color.parseColor(selectColor));
    }
}
