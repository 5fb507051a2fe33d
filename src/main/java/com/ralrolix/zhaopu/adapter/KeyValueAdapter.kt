package com.ralrolix.zhaopu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.interfaces.IKeyValue

class KeyValueAdapter(val datas: MutableList<IKeyValue>?) :
        BaseQuickAdapter<IKeyValue, BaseViewHolder>(R.layout.adapter_key_value_item2, datas) {
    /**
     * Each row puts iKey into name_tv and iValue into value_tv, exactly as the item holds them.
     */
    override fun convert(helper: BaseViewHolder, item: IKeyValue) {
        helper.setText(R.id.name_tv, item.iKey)
        helper.setText(R.id.value_tv, item.iValue)
    }
}
