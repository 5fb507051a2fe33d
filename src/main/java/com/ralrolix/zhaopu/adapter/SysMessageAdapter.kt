/*
 * Lists system notifications as content and date, with an unread dot that is removed from layout
 * when readFlag is 1 and shown for every other readFlag value.
 */
package com.ralrolix.zhaopu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.NotifyData

class SysMessageAdapter(data: MutableList<NotifyData>?) : BaseQuickAdapter<NotifyData, BaseViewHolder>(R.layout.adapter_sys_message_item, data) {
    override fun convert(helper: BaseViewHolder, item: NotifyData) {
        helper.setText(R.id.content_tv, item.content)
        helper.setText(R.id.date_tv, item.date)

        if (item.readFlag == 1) {
            helper.setGone(R.id.dot_tv, false)
        } else {
            helper.setGone(R.id.dot_tv, true)
        }
    }
}
