/*
 * Draws a white bottom line under RecyclerView items through Y_DividerItemDecoration, with one
 * line setup for the item at mSize - 1 and another for every other item. mSize has to match the
 * adapter's item count for the last item to be the one singled out.
 */
package com.ralrolix.zhaopu.adapter.divider;

import android.content.Context;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.util.UIUtils;
import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

public class LineDividerItemDecoration extends Y_DividerItemDecoration {

    private int mSize ;
    private Context mContext;

    public LineDividerItemDecoration(Context context, int size) {
        super(context);
        mSize = size;
        mContext = context;
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        if (itemPosition == mSize - 1) {
            return new Y_DividerBuilder()
                    .setBottomSideLine(true, mContext.getResources().getColor(R.color.white), 0, UIUtils.dp2px(2.1311663E9F), 0)
                    .create();
        } else {
            return new Y_DividerBuilder()
                    .setBottomSideLine(true, mContext.getResources().getColor(R.color.white), 8, 0, 0)
                    .create();
        }

    }
}
