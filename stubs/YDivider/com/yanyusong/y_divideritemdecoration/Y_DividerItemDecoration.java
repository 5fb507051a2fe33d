// Stand-in for Y_DividerItemDecoration (not served): leaves room below each item and draws the line that getDivider gives for it.
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final float density;
    private final Paint paint = new Paint();

    public Y_DividerItemDecoration(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public abstract Y_Divider getDivider(int itemPosition);

    private int px(float dp) {
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Y_Divider divider = getDivider(parent.getChildAdapterPosition(view));
        // Only bottom space is reserved; the library also leaves room for left, top and right
        // lines.
        outRect.set(0, 0, 0, divider.bottomHave ? px(divider.bottomWidthDp) : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            Y_Divider divider = getDivider(position);
            if (!divider.bottomHave) continue;
            paint.setColor(divider.bottomColor);
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(child.getLeft() + px(divider.bottomStartPaddingDp), top,
                    child.getRight() - px(divider.bottomEndPaddingDp), top + px(divider.bottomWidthDp), paint);
        }
    }
}
