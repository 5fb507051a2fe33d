/*
 * Binds each PopItemName to one text cell in the region list, showing its name and switching text
 * color and background drawable on isSelected; the adapter only reads the flag, so whoever toggles
 * it must refresh the list.
 */
package com.ralrolix.zhaopu.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.interfaces.PopItemName

class RegionAdapter(list: List<PopItemName>?) : BaseQuickAdapter<PopItemName, BaseViewHolder>(R.layout.adapter_region_item, list) {

    override fun convert(helper: BaseViewHolder, item: PopItemName) {
        helper.setText(R.id.name_tv, item.getName())

        // Both branches set color and background, so a recycled cell never keeps the previous
        // item's styling.
        if (item.isSelected) {
            helper.setTextColor(R.id.name_tv, Color.WHITE)
            helper.setBackgroundRes(R.id.name_tv, R.drawable.region_item_select_bg)
        } else {
            helper.setTextColor(R.id.name_tv, Color.parseColor("#172B4D"))
            helper.setBackgroundRes(R.id.name_tv, R.drawable.region_item_unselect_bg)
        }
    }
}
