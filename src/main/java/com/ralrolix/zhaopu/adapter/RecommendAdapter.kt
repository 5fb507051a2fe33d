/*
 * Renders a customer-referral record as labelled lines. Each line is built from HTML so the value
 * after the label gets its own font colour. handleState 0 and 1 show the same pending status, 2
 * and 3 the same accepted status, and any other value clears the status text. The region and
 * investment-type lines change shape depending on which optional fields are filled.
 */
package com.ralrolix.zhaopu.adapter

import android.text.Html
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.RecommendInfo
import com.ralrolix.zhaopu.util.StringUtils

class RecommendAdapter(list: MutableList<RecommendInfo>?) :
        BaseQuickAdapter<RecommendInfo, BaseViewHolder>(R.layout.adapter_recommend_item, list) {
    override fun convert(helper: BaseViewHolder, item: RecommendInfo) {
        helper.setText(R.id.type_name_tv, Html.fromHtml("委托类型:<font color='#172B4D'>推荐客户</font>"))

        when (item.handleState) {
            0 -> {
                helper.setText(R.id.status_tv, Html.fromHtml("<font color='#FE7058'>待受理</font>"))
            }
            1 -> {
                helper.setText(R.id.status_tv, Html.fromHtml("<font color='#FE7058'>待受理</font>"))
            }
            2 -> {
                helper.setText(R.id.status_tv, Html.fromHtml("<font color='#2EC28B'>已受理</font>"))
            }
            3 -> {
                helper.setText(R.id.status_tv, Html.fromHtml("<font color='#2EC28B'>已受理</font>"))
            }
            else -> {
                helper.setText(R.id.status_tv, "")
            }
        }
        // Name and phone go straight into the string template, so a null value appears as the
        // literal text "null".
        helper.setText(R.id.recommend_name_tv, Html.fromHtml("被推荐人:<font color='#172B4D'>${item.recommendName} ${item.recommendPhone}</font>"))
        // temp, the city alone, becomes the region text when areaNames is empty; otherwise the
        // line reads city, a hyphen, then the area names.
        val temp = StringUtils.getString(item.cityName)

        helper.setText(R.id.region_tv, Html.fromHtml("意向城市+区域:<font color='#172B4D'>${
        if (!TextUtils.isEmpty(StringUtils.getString(item.areaNames)))
            "${StringUtils.getString(item.cityName)}-${StringUtils.getString(item.areaNames)}"
        else
            temp}</font>"))

        // With newHouseFlagStr empty the line joins demand type and property type with "-";
        // otherwise newHouseFlagStr is inserted between them, giving three parts instead of two.
        if (TextUtils.isEmpty(item.newHouseFlagStr)) {
            helper.setText(R.id.invest_type_tv, Html.fromHtml("投资类型:<font color='#172B4D'>${item.demandTypeStr}-${item.propertyTypeStr}</font>"))

        } else {
            helper.setText(R.id.invest_type_tv, Html.fromHtml("投资类型:<font color='#172B4D'>${item.demandTypeStr}-${item.newHouseFlagStr}-${item.propertyTypeStr}</font>"))
        }
        helper.setText(R.id.agent_name_tv, Html.fromHtml("受理投资顾问:<font color='#172B4D'>${item.agentName}</font>"))
        // Unlike the other lines, the date has no font colour span, so it keeps the view's own
        // text colour.
        helper.setText(R.id.date_tv, Html.fromHtml("提交日期:${item.createTime}"))

    }
}
