/*
 * Binds ItemName entries into rows inflated from adapter_home_header_item, with convert called
 * once per bound item. Each row shows the item's name, and its selected flag chooses the
 * background drawable, the text colour and the bottom padding, so a selected row draws differently
 * and stands taller than the others.
 */
package com.ralrolix.zhaopu.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.interfaces.ItemName;

import java.util.List;

public class HomeHeaderAdapter extends BaseQuickAdapter<ItemName, BaseViewHolder> {

    public HomeHeaderAdapter(List<ItemName> data) {
        super(R.layout.adapter_home_header_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemName item) {
        helper.setText(R.id.name_tv, item.getName());

        TextView nameTv = (TextView) helper.getView(R.id.name_tv);
        // Left, right and top padding are the same in both states; only the bottom differs
        // (wh_50px when selected, wh_20px otherwise), which makes a selected row taller.
        int padLeft = mContext.getResources().getDimensionPixelSize(R.dimen.wh_60px);
        int padRight = mContext.getResources().getDimensionPixelSize(R.dimen.wh_60px);
        int paddingTop = mContext.getResources().getDimensionPixelSize(R.dimen.wh_20px);
        int paddingSelectBottom = mContext.getResources().getDimensionPixelSize(R.dimen.wh_50px);
        // Both branches set every visual property because recycled views keep whatever the
        // previous item left on them.
        if (item.isSelected()) {
            nameTv.setBackground(mContext.getResources().getDrawable(R.drawable.item_shadow_bg));
            nameTv.setTextColor(Color.parseColor("#FFFFFF"));
            nameTv.setPadding(padLeft, paddingTop, padRight, paddingSelectBottom);
        } else {
            int paddingBottom = mContext.getResources().getDimensionPixelSize(R.dimen.wh_20px);
            nameTv.setBackground(mContext.getResources().getDrawable(R.drawable.home_head_item_selector));
            nameTv.setTextColor(Color.parseColor("#2F2F2F"));
            nameTv.setPadding(padLeft, paddingTop, padRight, paddingBottom);
        }
        // A padding change can alter the measured size, so a layout pass is requested as well as a
        // redraw.
        nameTv.invalidate();
        nameTv.requestLayout();
    }
}
