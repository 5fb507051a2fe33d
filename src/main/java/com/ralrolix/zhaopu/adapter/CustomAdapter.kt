/*
 * Renders each Node's title as a selectable chip, and the node's select flag switches both the
 * text colour and the background drawable between selected and unselected styles.
 */
package com.ralrolix.zhaopu.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.Node

class CustomAdapter(list: List<Node>?) : BaseQuickAdapter<Node, BaseViewHolder>(R.layout.adapter_custom, list) {
    override fun convert(helper: BaseViewHolder, item: Node) {
        helper.setText(R.id.name_tv, item.title)
        // Both branches set colour and background, so a recycled view never keeps the previous
        // node's state.
        if (item.select) {
            // 0xFFFFFFFF is opaque white; the literal is a Long in Kotlin, so it is converted to
            // Int for setTextColor.
            helper.setTextColor(R.id.name_tv, 0xFFFFFFFF.toInt())
            helper.setBackgroundRes(R.id.name_tv, R.drawable.find_shop_item_select)
        } else {
            helper.setTextColor(R.id.name_tv, Color.parseColor("#5E6C84"))
            helper.setBackgroundRes(R.id.name_tv, R.drawable.find_shop_item_unselect)
        }
    }
}
