/*
 * Binds one key/value row of hot-sale details, with the key in t1 and the value in t2.
 */
package com.ralrolix.zhaopu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.HotDetailSimple

class HotSaleDetailAdapter(list: MutableList<HotDetailSimple>?) : BaseQuickAdapter<HotDetailSimple, BaseViewHolder>(R.layout.layout_hot_detail_basic,list){
    override fun convert(helper: BaseViewHolder, item: HotDetailSimple) {
        helper.setText(R.id.t1, item.key)
        helper.setText(R.id.t2, item.value)
    }
}
