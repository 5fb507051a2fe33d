/*
 * Popup option adapter with the fixed adapter_pop_long_item layout. It shows each name in full and
 * styles the selected one blue, bold and activated.
 */
package com.ralrolix.zhaopu.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.interfaces.PopItemName;

import java.util.List;

public class PopLongItemAdapter extends BaseQuickAdapter<PopItemName, BaseViewHolder> {

    public PopLongItemAdapter(List<PopItemName> data) {
        super(R.layout.adapter_pop_long_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopItemName item) {
        // No truncation is applied, unlike the address adapters.
        helper.setText(R.id.name_tv, item.getName());
        TextView textView = helper.getView(R.id.name_tv);
        // Unselected rows use #333333, not the #172B4D of the other popup adapters. All three
        // properties are reset on each bind because holders are recycled.
        if (item.isSelected()) {
            textView.setTextColor(Color.parseColor("#0065FF"));
            textView.setActivated(true);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setActivated(false);
        }
    }
}
