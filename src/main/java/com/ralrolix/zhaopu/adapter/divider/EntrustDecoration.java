/*
 * Gives every RecyclerView item a fully transparent bottom line through the
 * Y_DividerItemDecoration library, so items are separated by empty space of the width passed to
 * the builder instead of by a visible rule.
 */
package com.ralrolix.zhaopu.adapter.divider;

import android.content.Context;
import android.graphics.Color;

import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

public class EntrustDecoration extends Y_DividerItemDecoration {

    private Context mContext;

    public EntrustDecoration(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        return new Y_DividerBuilder()
                .setBottomSideLine(true, Color.parseColor("#00000000"), 8, 0, 0)
                .create();
    }
}
