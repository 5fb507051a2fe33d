/*
 * Binds key/value rows and gives every key column the same width, so all values start in line.
 */
package com.ralrolix.zhaopu.adapter

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.interfaces.IKeyValue
import com.ralrolix.zhaopu.util.DensityUtils

class DealKeyValueAdapter(val datas: MutableList<IKeyValue>?) :
    BaseQuickAdapter<IKeyValue, BaseViewHolder>(R.layout.adapter_key_value_item, datas) {
    override fun convert(helper: BaseViewHolder, item: IKeyValue) {
        // The width comes from the longest non-empty key in all the data and is recomputed on each
        // bind. It allows 13dp per character plus one more for the colon, so a 4-character key
        // gives 65dp. With no keys it falls back to 104dp.
        val list = data.filter { !TextUtils.isEmpty(it.iKey) }
        val lastMax = list.map { l -> l.iKey!!.length }.maxOrNull()
        val width = lastMax?.let { DensityUtils.dp2px(mContext, 13f) * (it + 1) }?: DensityUtils.dp2px(mContext, 104f)
        val nameT = helper.getView<TextView>(R.id.name_tv)
        val layoutParams = nameT.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = width
        nameT.layoutParams = layoutParams
        helper.setText(R.id.name_tv, "${item.iKey}：")
        helper.setText(R.id.value_tv, item.iValue)
    }

}
