/*
 * Generic popup option adapter that takes its row layout from the caller and shows each option's
 * full name, styling the selected one.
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

public class PopItemAdapter extends BaseQuickAdapter<PopItemName, BaseViewHolder> {

    /**
     * The caller's layout must contain name_tv, because convert looks it up there for every row.
     */
    public PopItemAdapter(int layoutId, List<PopItemName> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopItemName item) {
        helper.setText(R.id.name_tv, item.getName());

        TextView textView = helper.getView(R.id.name_tv);

        // Selection sets three things together: the activated state for any state-list resources,
        // blue #0065FF, and bold. Deselection restores activated false, #172B4D and normal weight.
        if (item.isSelected()) {
            textView.setActivated(true);
            textView.setTextColor(Color.parseColor("#0065FF"));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setActivated(false);
            textView.setTextColor(Color.parseColor("#172B4D"));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

    }
}
