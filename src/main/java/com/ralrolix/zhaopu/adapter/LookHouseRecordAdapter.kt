/*
 * Binds one house-viewing record: the title, the agent line, the date line, and a feedback button
 * whose label and colours show the record's state. titleName picks the mode. A title containing
 * "新盘" uses new-estate wording and checks only the evaluation flag; any other title uses
 * second-hand wording and checks iStatus first.
 */
package com.ralrolix.zhaopu.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.interfaces.ILookRecord
import com.ralrolix.zhaopu.util.UIUtils

import org.liushui.textstyleplus.StyleBuilder

class LookHouseRecordAdapter(var titleName: String, data: List<ILookRecord>) :
    BaseQuickAdapter<ILookRecord, BaseViewHolder>(R.layout.adapter_look_house_record_item, data) {

    override fun convert(helper: BaseViewHolder, item: ILookRecord) {
        val titleTv = helper.getView<TextView>(R.id.title_tv)
        val agentTv = helper.getView<TextView>(R.id.agent_tv)
        val dateTv = helper.getView<TextView>(R.id.date_tv)
        val feedbackTv = helper.getView<TextView>(R.id.feedback_tv)
        // Taps on feedback_tv go to the adapter's child click listener. The text set below tells
        // the host which action the tap stands for.
        helper.addOnClickListener(R.id.feedback_tv)

        // The prefix and the UIUtils formatter both change with the mode: "带看项目：" with
        // setNewEstateTitle, or "带看物业：" with setHouseTitle.
        if (titleName.contains("新盘")) {
            UIUtils.setNewEstateTitle(mContext,titleTv,"带看项目：",item.iPropertyType,item.iName)
        } else { //二手
            UIUtils.setHouseTitle(mContext,titleTv,"带看物业：",item.iPropertyType,item.iName)
        }

        // The prefix keeps the default colour and only the value is coloured. A null agent name or
        // date becomes an empty string, so the prefix still shows.
        StyleBuilder().text("投资顾问：").addTextStyle(item.iAgentName ?: "").textColor(Color.parseColor("#172B4D")).commit().show(agentTv)

        StyleBuilder().text("带看日期：").addTextStyle(item.iDate ?: "").textColor(Color.parseColor("#172B4D")).commit().show(dateTv)

        if (titleName.contains("新盘")) {
            // Only iEvaluate == 1 counts as evaluated and gives the grey "已评价" style. Any other
            // value, including 0, gives the blue "去评价" button.
            if (item.iEvaluate != 1) {
                feedbackTv.text = "去评价"
                feedbackTv.setTextColor(Color.WHITE)
                feedbackTv.setBackgroundResource(R.drawable.feedback_blue_bg)
            } else {
                feedbackTv.text = "已评价"
                feedbackTv.setTextColor(Color.parseColor("#5E6C84"))
                feedbackTv.setBackgroundResource(R.drawable.feedback_blue_gray)
            }
        } else {
            // Second-hand records decide by status. 0 shows a blue "待确认看房", 1 uses the same
            // evaluation check as new estates, and 2 shows a grey "无效看房".
            when (item.iStatus) {
                0 -> { //待确认看房
                    feedbackTv.text = "待确认看房"
                    feedbackTv.setTextColor(Color.WHITE)
                    feedbackTv.setBackgroundResource(R.drawable.feedback_blue_bg)
                }
                1 -> {
                    if (item.iEvaluate != 1) {
                        feedbackTv.text = "去评价"
                        feedbackTv.setTextColor(Color.WHITE)
                        feedbackTv.setBackgroundResource(R.drawable.feedback_blue_bg)
                    } else {
                        feedbackTv.text = "已评价"
                        feedbackTv.setTextColor(Color.parseColor("#5E6C84"))
                        feedbackTv.setBackgroundResource(R.drawable.feedback_blue_gray)
                    }
                }
                2 -> { //无效看房
                    feedbackTv.text = "无效看房"
                    feedbackTv.setTextColor(Color.parseColor("#5E6C84"))
                    feedbackTv.setBackgroundResource(R.drawable.feedback_blue_gray)
                }
            }
        }
    }
}
