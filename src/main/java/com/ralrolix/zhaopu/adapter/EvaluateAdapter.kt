/*
 * Renders one row of the user's valuation requests. The type label is fixed to the appraisal kind
 * (帮我估价), and the row also shows the request status, the appraisal type, a dash-joined region, the
 * advisor and the submission date. Values go into the layout as HTML so that each value is colored
 * apart from its label.
 */
package com.ralrolix.zhaopu.adapter

import android.text.Html
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.MyEvaluateInfo
import com.ralrolix.zhaopu.util.StringUtils

class EvaluateAdapter(list: MutableList<MyEvaluateInfo>?) :
    BaseQuickAdapter<MyEvaluateInfo, BaseViewHolder>(R.layout.adapter_evaluate, list) {
    override fun convert(helper: BaseViewHolder, item: MyEvaluateInfo) {
        helper.setText(
            R.id.type_name_tv,
            Html.fromHtml("委托类型:<font color='#172B4D'>帮我估价</font>")
        )
        // States 0 and 1 give the pending label and 2 and 3 give the accepted label. Other values
        // set an empty string, which wipes any status left on a recycled view.
        if (item.handleState == 0) {
            helper.setText(R.id.status_tv, Html.fromHtml("<font color='#FE7058'>待受理</font>"))
        } else if (item.handleState == 1) {
            helper.setText(R.id.status_tv, Html.fromHtml("<font color='#FE7058'>待受理</font>"))
        } else if (item.handleState == 2) {
            helper.setText(R.id.status_tv, Html.fromHtml("<font color='#2EC28B'>已受理</font>"))
        } else if (item.handleState == 3) {
            helper.setText(R.id.status_tv, Html.fromHtml("<font color='#2EC28B'>已受理</font>"))
        } else {
            helper.setText(R.id.status_tv,"")
        }

        helper.setText(
            R.id.property_type_tv,
            Html.fromHtml("评估类型:<font color='#172B4D'>${StringUtils.getString(item.pingguType)}</font>")
        )
        // The district must be non-empty before the block is considered. City "A", district "B"
        // and an empty block give "A-B", and an empty district gives just "A" whatever the block
        // is.
        var region = StringUtils.getString(item.cityName)
        val blockName = StringUtils.getString(item.blockName)
        if (!TextUtils.isEmpty(StringUtils.getString(item.districtName))) {
            region = "${StringUtils.getString(item.cityName)}-${StringUtils.getString(item.districtName)}"
            if (!TextUtils.isEmpty(blockName)) {
                region =
                    "${StringUtils.getString(item.cityName)}-${StringUtils.getString(item.districtName)}-$blockName"
            }
        }
        helper.setText(R.id.region_tv, Html.fromHtml("区域:<font color='#172B4D'>$region</font>"))
        helper.setText(
            R.id.agent_name_tv,
            Html.fromHtml("受理投资顾问:<font color='#172B4D'>${item.userName}</font>")
        )
        helper.setText(
            R.id.date_tv,
            Html.fromHtml("提交日期:${item.createTime}")
        )

    }


}
