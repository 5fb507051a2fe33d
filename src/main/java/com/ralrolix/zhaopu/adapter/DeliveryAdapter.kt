/*
 * Binds delivery entries: a type name, two key:value lines, a remark and an optional count. Null
 * parts show as empty text.
 */
package com.ralrolix.zhaopu.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.interfaces.IDeliveryItem
import org.liushui.textstyleplus.StyleBuilder

class DeliveryAdapter(data: MutableList<IDeliveryItem>?)  : BaseQuickAdapter<IDeliveryItem, BaseViewHolder>(
    R.layout.adapter_delivery_item, data) {
    override fun convert(helper: BaseViewHolder, item: IDeliveryItem) {
        helper.setText(R.id.type_tv, item.iTypeName)
        val  leftTv = helper.getView<TextView>(R.id.left_tv)
        val   rightTv = helper.getView<TextView>(R.id.right_tv)
        val   remarkTv = helper.getView<TextView>(R.id.remark_tv)
        // Each line shows the key and a colon, then the value styled in #172B4D; null keys or
        // values become empty strings.
        StyleBuilder().text("${item.iLeftKey?:""}:")
            .addTextStyle("${item.iLeftValue?:""}")
            .textColor(Color.parseColor("#172B4D")).commit().show(leftTv)
        StyleBuilder().text("${item.iRightKey?:""}:")
            .addTextStyle("${item.iRightValue?:""}")
            .textColor(Color.parseColor("#172B4D")).commit().show(rightTv)
        StyleBuilder().text("备注:")
            .addTextStyle("${item.iTag?:""}")
            .textColor(Color.parseColor("#172B4D")).commit().show(remarkTv)
        // Text is set first; setGone then shows the count only when it is non-empty and hides it
        // otherwise.
        helper.setText(R.id.type_count, item.iCount)
        if (TextUtils.isEmpty(item.iCount)){
            helper.setGone(R.id.type_count, false)
        }else{
            helper.setGone(R.id.type_count, true)
        }
        // The remark line is shown only when iTag is non-empty, so no bare label appears.
        if (TextUtils.isEmpty(item.iTag)){
            helper.setGone(R.id.remark_tv, false)
        }else{
            helper.setGone(R.id.remark_tv, true)
        }
    }
}
