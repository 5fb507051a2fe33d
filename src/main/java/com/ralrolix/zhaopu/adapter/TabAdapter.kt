/*
 * Draws each TabNode as a text tab whose colors follow its select flag: selected tabs get white
 * text on a fixed colored background, others colored text on white. The adapter only reads select,
 * so switching tabs means updating the flags and refreshing.
 */
package com.ralrolix.zhaopu.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.TabNode

class TabAdapter(list: MutableList<TabNode>) : BaseQuickAdapter<TabNode, BaseViewHolder>(R.layout.layout_tab, list) {

    override fun convert(helper: BaseViewHolder, item: TabNode) {
        helper.setText(R.id.name_tv, item.title)

        if (item.select) {
            helper.setTextColor(R.id.name_tv, Color.WHITE)
            helper.setBackgroundColor(R.id.name_tv, Color.parseColor("#FF0065FF"))
        } else {
            helper.setTextColor(R.id.name_tv, Color.parseColor("#5E6C84"))
            helper.setBackgroundColor(R.id.name_tv, Color.WHITE)
        }
    }
}
