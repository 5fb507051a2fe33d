/*
 * Binds ItemName entries into adapter_item_dialog rows, showing each name and copying the item's
 * selected flag onto the TextView's activated state; any colour or background change is left to
 * the layout's state resources.
 */
package com.ralrolix.zhaopu.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.interfaces.ItemName;

import java.util.List;

public class ItemAdapter extends BaseQuickAdapter<ItemName, BaseViewHolder> {

    public ItemAdapter(List<ItemName> data) {
        super(R.layout.adapter_item_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemName item) {
        helper.setText(R.id.name_tv, item.getName());

        TextView nameTv = (TextView) helper.getView(R.id.name_tv);
        // Set in both branches so a recycled row drops an earlier activation.
        if (item.isSelected()) {
            nameTv.setActivated(true);
        } else {
            nameTv.setActivated(false);
        }
    }
}
