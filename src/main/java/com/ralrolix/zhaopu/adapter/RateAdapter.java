/*
 * Binds each RateInfo to one list row, showing its name and marking the selected entry with a
 * different background and darker text.
 */
package com.ralrolix.zhaopu.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.been.RateInfo;

import java.util.List;

public class RateAdapter extends BaseQuickAdapter<RateInfo, BaseViewHolder> {

    public RateAdapter(List<RateInfo> data) {
        super(R.layout.adapter_rate_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RateInfo item) {
        helper.setText(R.id.name_tv, item.getName());
        TextView tv = helper.getView(R.id.name_tv);
        LinearLayout lin = helper.getView(R.id.item_lin);
        // Both branches set the background and the text color, so a recycled row takes its look
        // only from the current item's selected flag.
        if (item.isSelected()) {
            lin.setBackgroundColor(Color.parseColor("#e9e9e9"));
            tv.setTextColor(Color.parseColor("#666666"));
        } else {
            lin.setBackgroundColor(Color.parseColor("#ffffff"));
            tv.setTextColor(Color.parseColor("#999999"));
        }
    }
}
