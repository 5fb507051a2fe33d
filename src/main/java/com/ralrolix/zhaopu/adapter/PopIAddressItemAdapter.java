/*
 * Renders address options in a popup list, with names cut to four characters. Selection shows the
 * image_iv mark and turns the name blue and bold.
 */
package com.ralrolix.zhaopu.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.interfaces.PopItemName;

import java.util.List;

public class PopIAddressItemAdapter extends BaseQuickAdapter<PopItemName, BaseViewHolder> {


    public PopIAddressItemAdapter(List<PopItemName> data) {
        super(R.layout.adapter_pop_item_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopItemName item) {
        // Names longer than four characters become the first four plus "...", e.g. "ABCDEFG" →
        // "ABCD...". Names of four or fewer are kept, and a null or empty name shows as "".
        String name;
        if (!TextUtils.isEmpty(item.getName())) {
            if (item.getName().length() > 4) {
                name = item.getName().substring(0, 4) + "...";
            } else {
                name = item.getName();
            }
        } else {
            name = "";
        }
        helper.setText(R.id.name_tv, name);
        TextView textV = helper.getView(R.id.name_tv);
        // When not selected, image_iv is made INVISIBLE, so it still holds its space. Color and
        // typeface are reset as well, because recycled rows keep the previous item's style.
        if (item.isSelected()) {
            helper.setVisible(R.id.image_iv, true);
            textV.setTextColor(Color.parseColor("#0065FF"));
            textV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            helper.setVisible(R.id.image_iv, false);
            textV.setTextColor(Color.parseColor("#172B4D"));
            textV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
