/*
 * Shows each IStatus as a name and date row, with the right arrow shown only when canSkipTo is
 * exactly true; setGone removes the arrow from layout for any other value.
 */
package com.ralrolix.zhaopu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.interfaces.IStatus

class StatusAdapter(data: MutableList<IStatus>?) : BaseQuickAdapter<IStatus, BaseViewHolder>(R.layout.adapter_status_item, data) {
    override fun convert(helper: BaseViewHolder, item: IStatus) {
        helper.setText(R.id.name_tv, item.iName)
        helper.setText(R.id.date_tv, item.iDate)
        if (item.canSkipTo == true) {
            helper.setGone(R.id.right_arrow, true)
        } else {
            helper.setGone(R.id.right_arrow, false)
        }
    }
}
