/*
 * Shows sale-status options as text rows, highlighting every entry whose select flag is set.
 */
package com.ralrolix.zhaopu.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.SellStatus

class HotSaleStatusAdapter(data: MutableList<SellStatus>?) :
    BaseQuickAdapter<SellStatus, BaseViewHolder>(R.layout.hot_sale_status_item, data) {
    override fun convert(helper: BaseViewHolder, item: SellStatus) {
        helper.setText(R.id.name_tv, item.name)
        // Both branches set a color because rows are recycled; without the else branch a reused
        // row could keep an earlier entry's highlight.
        if (item.select) {
            helper.setTextColor(R.id.name_tv, Color.parseColor("#0065FF"))
        } else {
            helper.setTextColor(R.id.name_tv, Color.parseColor("#FF8993A4"))
        }
    }
}
