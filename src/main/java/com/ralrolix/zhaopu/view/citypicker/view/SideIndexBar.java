/*
 * Draws the 26 letters A to Z in one column, each centred in an equal slice of the view's height.
 */
package com.ralrolix.zhaopu.view.citypicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The A–Z index column beside the city list: draws the letters evenly down its height.
 */
public class SideIndexBar extends View {

    private static final String INDEX = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#5E6C84"));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With a 520 px tall view each letter gets a 20 px cell.
        float cell = (float) getHeight() / INDEX.length();
        // The text size is 80% of the smaller of the cell height and the view width, so a narrow
        // bar shrinks the letters; in a 520 by 30 px bar the size is min(16, 24) = 16.
        paint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < INDEX.length(); i++) {
            // ascent is negative, so taking away (descent + ascent) / 2 from the cell's middle
            // moves the baseline down until the glyph is centred vertically in its cell.
            canvas.drawText(INDEX.substring(i, i + 1), getWidth() / 2f,
                    cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
