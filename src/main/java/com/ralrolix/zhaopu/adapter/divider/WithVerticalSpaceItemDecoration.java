/*
 * Spaces RecyclerView items evenly along one axis, horizontally unless told otherwise. Each item
 * gets the padding dimension on its trailing side and again on its leading side, doubled for the
 * first item, so the outer leading edge matches the gap between neighbours.
 */
package com.ralrolix.zhaopu.adapter.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.util.UIUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WithVerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    public static final int VERTICAL = 17;
    public static final int HORIZONTAL = 16;

    private int paddingDimenWithUnitDp = R.dimen.wh_12px;
    private int mOrientation = HORIZONTAL;

    /**
     * Keeps the horizontal default orientation. Passing -1 keeps the default wh_12px dimension.
     */
    public WithVerticalSpaceItemDecoration(int paddingDimenWithUnitDp) {
        if (paddingDimenWithUnitDp != -1) {
            this.paddingDimenWithUnitDp = paddingDimenWithUnitDp;
        }
    }

    public WithVerticalSpaceItemDecoration(int paddingDimenWithUnitDp, @Orientation int orientation) {
        if (paddingDimenWithUnitDp != -1) {
            this.paddingDimenWithUnitDp = paddingDimenWithUnitDp;
        }
        this.mOrientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);

        if (mOrientation == HORIZONTAL) {
            // Example with a padding that resolves to 12 px: item 0 starts 24 px in, neighbours
            // sit 12 + 12 = 24 px apart, and the last item ends with 12 px.
            if (position == 0) outRect.left = UIUtils.getDimen(paddingDimenWithUnitDp) * 2;
            else outRect.left = UIUtils.getDimen(paddingDimenWithUnitDp);
            outRect.right = UIUtils.getDimen(paddingDimenWithUnitDp);
        } else {
            if (position == 0) outRect.top = UIUtils.getDimen(paddingDimenWithUnitDp) * 2;
            else outRect.top = UIUtils.getDimen(paddingDimenWithUnitDp);
            outRect.bottom = UIUtils.getDimen(paddingDimenWithUnitDp);
        }
    }


    /**
     * Source-only marker for the orientation argument that does not limit which int is passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Orientation {
    }
}
