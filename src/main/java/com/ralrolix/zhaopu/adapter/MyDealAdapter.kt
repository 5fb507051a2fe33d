/*
 * Binds each deal record to a list row: property title, trade type, a date line, current status
 * and an action button on feedback_tv. The substring "新盘" in titleName switches between two
 * behaviours. It picks the title helper, whether the trade type is fixed to "买卖", and whether the
 * button reflects evaluation state (via iEvaluate) or one of the iShow button states. Taps on
 * feedback_tv are only registered as child clicks, so the screen that owns the adapter decides
 * what they do.
 */
package com.ralrolix.zhaopu.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.IDealRecord
import com.ralrolix.zhaopu.util.UIUtils
import org.liushui.textstyleplus.StyleBuilder

/**
 * titleName is a var, but it is read only inside convert, so a change shows only on rows bound
 * afterwards.
 */
class MyDealAdapter(var titleName: String, data: MutableList<IDealRecord>) :
    BaseQuickAdapter<IDealRecord, BaseViewHolder>(R.layout.adapter_my_deal_item, data) {

    override fun convert(helper: BaseViewHolder, item: IDealRecord) {

        val nameTv = helper.getView<TextView>(R.id.title_tv)
        val typeTv = helper.getView<TextView>(R.id.type_tv)
        val dateTv = helper.getView<TextView>(R.id.date_tv)
        val statusTv = helper.getView<TextView>(R.id.status_tv)
        val feedbackTv = helper.getView<TextView>(R.id.feedback_tv)
        // This only routes taps on feedback_tv to the adapter's item-child click listener; no
        // action is attached here.
        helper.addOnClickListener(R.id.feedback_tv)

        if (titleName.contains("新盘")) {
            UIUtils.setNewEstateTitle(mContext, nameTv, "成交物业：", item.iPropertyType, item.iName)
        } else {
            UIUtils.setHouseTitle(mContext, nameTv, "成交物业：", item.iPropertyType, item.iName)
        }

        // For new developments the trade type is always the fixed label "买卖" and iTradeTypeName is
        // ignored; otherwise a null iTradeTypeName leaves the label followed by empty text.
        StyleBuilder().text("交易类型：")
                .addTextStyle(if (titleName.contains("新盘")) "买卖" else (item.iTradeTypeName
                        ?: ""))
                .textColor(Color.parseColor("#172B4D"))
                .commit()
                .show(typeTv)

        StyleBuilder().text("当前状态：")
                .addTextStyle(item.iTradeStatus ?: "")
                .textColor(Color.parseColor("#172B4D"))
                .commit()
                .show(statusTv)

        // Unlike the other lines, the label comes from the record (iDateName), so one view can
        // show different kinds of date; a null label or date becomes empty text.
        StyleBuilder().text(item.iDateName ?: "")
                .addTextStyle(item.iDate ?: "")
                .textColor(Color.parseColor("#172B4D"))
                .commit()
                .show(dateTv)

        if (titleName.contains("新盘")) {
            // 0:未评价 1:已评价
            if (null != item.iShow && item.iShow == 1) {
                feedbackTv.text = ""
                feedbackTv.visibility = View.INVISIBLE
            } else {
                // With the button shown, iEvaluate == 1 gets the muted grey style; null or any
                // other value gets the white-on-blue prompt style.
                if (null != item.iEvaluate && item.iEvaluate == 1) {
                    feedbackTv.text = "已评价"
                    feedbackTv.visibility = View.VISIBLE
                    feedbackTv.setTextColor(Color.parseColor("#5E6C84"))
                    feedbackTv.setBackgroundResource(R.drawable.feedback_blue_gray)
                } else {
                    feedbackTv.text = "去评价"
                    feedbackTv.visibility = View.VISIBLE
                    feedbackTv.setTextColor(Color.WHITE)
                    feedbackTv.setBackgroundResource(R.drawable.feedback_blue_bg)
                }
            }
        } else {
            //1:无按钮 2:物业交割确认 3:查看物业交割
            if (null != item.iShow && item.iShow == 1) {
                feedbackTv.text = ""
                feedbackTv.visibility = View.INVISIBLE
            } else if (null != item.iShow && item.iShow == 2) {
                feedbackTv.visibility = View.VISIBLE
                feedbackTv.text = "物业交割确认"
                feedbackTv.setTextColor(Color.WHITE)
                feedbackTv.setBackgroundResource(R.drawable.feedback_blue_bg)
            } else if (null != item.iShow && item.iShow == 3) {
                feedbackTv.visibility = View.VISIBLE
                feedbackTv.text = "查看物业交割"
                feedbackTv.setTextColor(Color.WHITE)
                feedbackTv.setBackgroundResource(R.drawable.feedback_blue_bg)
            } else {
                feedbackTv.text = ""
                feedbackTv.visibility = View.INVISIBLE
            }
        }

    }

}
