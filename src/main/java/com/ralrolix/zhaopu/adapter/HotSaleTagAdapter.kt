package com.ralrolix.zhaopu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R

/**
 * Tags of a house on the hot-sale detail page (HotDetailActivity).
 */
class HotSaleTagAdapter(list: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_hot_detail_tag, list) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tag_tv, item)
    }
}
