/*
 * Shows each payment-percent option's name and marks the selected one by switching the TextView's
 * activated state.
 */
package com.ralrolix.zhaopu.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.been.PercentInfo;

import java.util.List;

public class PaymentPercentAdapter extends BaseQuickAdapter<PercentInfo, BaseViewHolder> {

    public PaymentPercentAdapter(List<PercentInfo> data) {
        super(R.layout.adapter_payment_percent, data);
    }

    /**
     * The activated flag is set on both branches, so a recycled row never keeps the previous
     * item's selection. State-list resources keyed on state_activated can restyle the view from
     * it.
     */
    @Override
    protected void convert(BaseViewHolder helper, PercentInfo percentInfo) {
        helper.setText(R.id.name_tv, percentInfo.getName());
        TextView textView = helper.getView(R.id.name_tv);
        if (percentInfo.isSelected()) {
            textView.setActivated(true);
        } else {
            textView.setActivated(false);
        }
    }
}
