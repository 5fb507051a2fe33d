/*
 * Renders address options in a second popup layout, with names cut to six characters. Selection is
 * shown by swapping image_iv between two drawables and turning the name blue and bold.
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

public class PopIAddressItemAdapter2 extends BaseQuickAdapter<PopItemName, BaseViewHolder> {


    public PopIAddressItemAdapter2(List<PopItemName> data) {
        super(R.layout.adapter_pop_item_address2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopItemName item) {
        // Names longer than six characters become the first six plus "...", e.g. "ABCDEFGH" →
        // "ABCDEF...". A null or empty name shows as "".
        String name;
        if (!TextUtils.isEmpty(item.getName())) {
            if (item.getName().length() > 6) {
                name = item.getName().substring(0, 6) + "...";
            } else {
                name = item.getName();
            }
        } else {
            name = "";
        }
        helper.setText(R.id.name_tv, name);
        TextView textV = helper.getView(R.id.name_tv);
        // Unlike the four-character variant, the image stays visible: ic_address_right marks a
        // selected row and ic_none_select an unselected one. Both branches set the image, color
        // and typeface so recycled rows are fully reset.
        if (item.isSelected()) {
            helper.setImageResource(R.id.image_iv, R.mipmap.ic_address_right);
            textV.setTextColor(Color.parseColor("#0065FF"));
            textV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            helper.setImageResource(R.id.image_iv, R.mipmap.ic_none_select);
            textV.setTextColor(Color.parseColor("#172B4D"));
            textV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
