/*
 * Binds PopItemName entries to type chips whose name is styled by isSelected, swapping both the
 * text color and the shape drawable behind it. Setting both in each branch keeps a recycled chip
 * from carrying over the previous item's selected look.
 */
package com.ralrolix.zhaopu.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.interfaces.PopItemName

class TypeAdapter(list: MutableList<PopItemName>?) : BaseQuickAdapter<PopItemName, BaseViewHolder>(R.layout.adapter_type, list) {

    override fun convert(helper: BaseViewHolder, item: PopItemName) {
        helper.setText(R.id.name_tv, item.getName())
        if (item.isSelected) {
            helper.setTextColor(R.id.name_tv, Color.parseColor("#0065FF"))
            helper.setBackgroundRes(R.id.name_tv, R.drawable.type_select_shape)
        } else {
            helper.setTextColor(R.id.name_tv, Color.parseColor("#5E6C84"))
            helper.setBackgroundRes(R.id.name_tv, R.drawable.type_unselect_shape)
        }

    }
}
