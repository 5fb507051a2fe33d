/*
 * Shows each ItemName as one text cell whose activated state and text colour follow isSelected():
 * white when selected, dark grey otherwise.
 */
package com.ralrolix.zhaopu.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.interfaces.ItemName;

import java.util.List;

public class HeadSelectAdapter extends BaseQuickAdapter<ItemName, BaseViewHolder> {

    public HeadSelectAdapter(List<ItemName> data) {
        super(R.layout.adapter_head_select_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemName item) {
        helper.setText(R.id.name_tv, item.getName());
        TextView nameTV = helper.getView(R.id.name_tv);

        // Both branches set the activated state and the colour, so recycled cells never keep an
        // earlier selection.
        if (item.isSelected()) {
            nameTV.setActivated(true);
            nameTV.setTextColor(Color.parseColor("#FFFFFF"));
        }else{
            nameTV.setActivated(false);
            nameTV.setTextColor(Color.parseColor("#333333"));
        }

    }
}
