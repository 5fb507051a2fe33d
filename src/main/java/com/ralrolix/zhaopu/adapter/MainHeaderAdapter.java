/*
 * Binds ItemName entries into header tabs from adapter_main_header_item2, showing each name and
 * drawing the selected tab bold, larger and darker than the rest.
 */
package com.ralrolix.zhaopu.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.interfaces.ItemName;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MainHeaderAdapter extends BaseQuickAdapter<ItemName, BaseViewHolder> {

    public MainHeaderAdapter(List<ItemName> data) {
        super(R.layout.adapter_main_header_item2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemName item) {
        helper.setText(R.id.name_tv, item.getName());
        TextView nameTv = (TextView) helper.getView(R.id.name_tv);
        // Sizes are AutoSize mm values converted to pixels, 16 when selected and 14 otherwise, and
        // every property is set in both branches so recycled tabs lose the previous look.
        if (item.isSelected()) {
            nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            nameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(mContext, 16));
            nameTv.setTextColor(Color.parseColor("#172B4D"));
        } else {
            nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // Fake bold is turned off together with the normal typeface so an unselected tab never
            // draws emboldened.
            nameTv.getPaint().setFakeBoldText(false);
            nameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(mContext, 14));
            nameTv.setTextColor(Color.parseColor("#5E6C84"));

        }
    }
}
