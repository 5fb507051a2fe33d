/*
 * Renders one row of an advisor's entrust list: the entrust type shared by every row, a status
 * label, the property type, a dash-joined region, the advisor who took the entrust and the
 * submission date. BaseQuickAdapter calls convert for each bound row. Each value is written into
 * the layout as HTML so the label stays plain and the value gets its own font color. The caller
 * supplies the entrust type name once, through titleName.
 */
package com.ralrolix.zhaopu.adapter

import android.text.Html
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.EntrustInfo
import com.ralrolix.zhaopu.util.RalrolixUtil
import com.ralrolix.zhaopu.util.StringUtils

/**
 * @Description 投资顾问-委托列表适配器
 */
class EntrustAdapter(val titleName:String,list: MutableList<EntrustInfo>?) :
    BaseQuickAdapter<EntrustInfo, BaseViewHolder>(R.layout.adapter_entrust, list) {
    override fun convert(helper: BaseViewHolder, item: EntrustInfo) {
        helper.setText(
            R.id.type_name_tv,
            Html.fromHtml("委托类型:<font color='#172B4D'>$titleName</font>")
        )
        // States 0 and 1 both show the pending label (待受理), and 2 and 3 both show the accepted
        // label (已受理). Any other value clears the text, so a recycled row never keeps an old
        // status.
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
                helper.setText(R.id.status_tv,"")
            }
        }


        helper.setText(
            R.id.property_type_tv,
            Html.fromHtml("物业类型:<font color='#172B4D'>${RalrolixUtil.getEntrustNameById(item.weituoType)}</font>")
        )
        // The region grows only while each finer part is non-empty. A block name is used only when
        // a district is present, so city "A", district "" and block "C" give "A", while "A", "B",
        // "C" give "A-B-C".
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
