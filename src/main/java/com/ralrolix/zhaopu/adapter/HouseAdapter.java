/*
 * Binds ItemName entries into rows from adapter_house_item, showing each name and letting the
 * selected flag drive both the text colour (white or dark grey) and the view's activated state,
 * which a state-aware background in the layout can react to.
 */
package com.ralrolix.zhaopu.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.interfaces.ItemName;

import java.util.List;

public class HouseAdapter extends BaseQuickAdapter<ItemName, BaseViewHolder> {

    public HouseAdapter(List<ItemName> data) {
        super(R.layout.adapter_house_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemName item) {
        helper.setText(R.id.name_tv, item.getName());

        TextView nameTv = (TextView) helper.getView(R.id.name_tv);
        // Both branches reset the colour and the activated state so a recycled row never keeps the
        // previous item's selection look.
        if (item.isSelected()) {
            nameTv.setTextColor(Color.parseColor("#FFFFFF"));
            nameTv.setActivated(true);
        } else {
            nameTv.setTextColor(Color.parseColor("#333333"));
            nameTv.setActivated(false);
        }
    }
}
