/*
 * Adds spacing around RecyclerView items laid out in rows of mCount cells, working out each item's
 * offsets from its column, which is its adapter position modulo mCount. With all four custom
 * margins left at zero, it spreads one padding dimension between neighbours along the chosen
 * orientation and leaves the outer edge of the first and last column flush. When any custom margin
 * is set, it switches to a fixed pattern in which column 1, odd middle columns and the last column
 * get a wider wh_94px left gap. Every margin is a dimension resource id resolved by
 * UIUtils.getDimen, not a pixel value.
 */
package com.ralrolix.zhaopu.adapter.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.util.UIUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EntrustWantSpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Orientation codes. getItemOffsets checks only for HORIZONTAL, so any other value takes the
     * vertical branch.
     */
    public static final int VERTICAL = 17;
    public static final int HORIZONTAL = 16;

    private int mCount = 1;
    private int paddingDimenWithUnitDp = R.dimen.wh_18px;
    private int mOrientation = HORIZONTAL;

    private int mLeft = 0;
    private int mTop = 0;
    private int mRight = 0;
    private int mBottom = 0;

    public EntrustWantSpaceItemDecoration(int count) {
        this.mCount = count;
    }

    /**
     * Passing -1 as the padding keeps the default wh_18px dimension.
     */
    public EntrustWantSpaceItemDecoration(int count, int paddingDimenWithUnitDp, @Orientation int orientation) {
        this.mCount = count;
        if (paddingDimenWithUnitDp != -1) {
            this.paddingDimenWithUnitDp = paddingDimenWithUnitDp;
        }
        this.mOrientation = orientation;
    }

    /**
     * Any non-zero argument here selects the custom layout in getItemOffsets, and each value must
     * be a dimension resource id.
     */
    public EntrustWantSpaceItemDecoration(int count, int left, int top, int right, int bottom) {
        this.mCount = count;
        this.mLeft = left;
        this.mTop = top;
        this.mRight = right;
        this.mBottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // A count of zero would make the modulo below divide by zero, so no offsets are added.
        if (mCount == 0) {
            return;
        }

        int position = parent.getChildAdapterPosition(view);
        int column = position % mCount;

        if (mLeft == 0 && mTop == 0 && mRight == 0 && mBottom == 0) {
            if (mOrientation == HORIZONTAL) {

                // Example with mCount 3: position 4 gives column 1, a middle column, so it gets
                // padding on both sides, while columns 0 and 2 keep their outer edge at zero.
                if (column == 0) {
                    outRect.left = 0;
                    outRect.right = UIUtils.getDimen(paddingDimenWithUnitDp);
                } else {
                    if (column == mCount - 1) {
                        outRect.left = UIUtils.getDimen(paddingDimenWithUnitDp);
                        outRect.right = 0;
                    } else {
                        outRect.left = UIUtils.getDimen(paddingDimenWithUnitDp);
                        outRect.right = UIUtils.getDimen(paddingDimenWithUnitDp);
                    }
                }
            } else {

                if (column == 0) {
                    outRect.top = 0;
                    outRect.bottom = UIUtils.getDimen(paddingDimenWithUnitDp);
                } else {
                    if (column == mCount - 1) {
                        outRect.top = UIUtils.getDimen(paddingDimenWithUnitDp);
                        outRect.bottom = 0;
                    } else {
                        outRect.top = UIUtils.getDimen(paddingDimenWithUnitDp);
                        outRect.bottom = UIUtils.getDimen(paddingDimenWithUnitDp);
                    }
                }
            }
        } else {
            // Columns 0 and 1 get no top offset. This test runs before the last-column test, so
            // with mCount 2 column 1 keeps mRight on its right instead of zero.
            if (column == 0 || column == 1) {
                outRect.left = UIUtils.getDimen(mLeft);
                outRect.top = 0;
                outRect.right = UIUtils.getDimen(mRight);
                outRect.bottom = UIUtils.getDimen(mBottom);
                if (column == 1) {
                    outRect.left = UIUtils.getDimen(R.dimen.wh_94px);
                }
            } else {
                if (column == mCount - 1) {
                    outRect.left = UIUtils.getDimen(R.dimen.wh_94px);
                    outRect.top = UIUtils.getDimen(mTop);
                    outRect.right = 0;
                    outRect.bottom = UIUtils.getDimen(mBottom);
                } else {
                    // Example with mCount 5: column 3 is odd and gets the wh_94px left gap, while
                    // column 2 is even and gets mLeft.
                    if (column % 2 != 0) {
                        outRect.left = UIUtils.getDimen(R.dimen.wh_94px);
                    } else {
                        outRect.left = UIUtils.getDimen(mLeft);
                    }
                    outRect.top = UIUtils.getDimen(mTop);
                    outRect.right = UIUtils.getDimen(mRight);
                    outRect.bottom = UIUtils.getDimen(mBottom);
                }
            }


        }

    }


    /**
     * The annotation is kept only in source and marks orientation parameters without restricting
     * their values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Orientation {
    }
}
