package com.ralrolix.zhaopu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R

/**
 * One row per bus or metro line of a nearby stop (NearbyAdapter).
 */
class BusAdapter(list: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.detail_bus_item, list) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_bus, item)
    }
}
