/*
 * Binds each PurposeBean to a card showing an optional icon, a name, and a selected or unselected
 * look that follows only the bean's isSelect flag.
 */
package com.ralrolix.zhaopu.adapter.guide

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.PurposeBean

class BuyPurposeAdapter(list: MutableList<PurposeBean>?) : BaseQuickAdapter<PurposeBean, BaseViewHolder>(R.layout.adapter_buy_purpose, list) {
    override fun convert(helper: BaseViewHolder, item: PurposeBean) {
        // When icon is null the drawable is cleared, so a recycled row does not keep the previous
        // item's icon.
        item.icon?.let { helper.setImageResource(R.id.cover, it) } ?: helper.setImageDrawable(R.id.cover, null)
        helper.setText(R.id.name, item.name)
        if (item.isSelect) {
            helper.setBackgroundRes(R.id.item_cl, R.drawable.buy_purpose_select)
            helper.setImageResource(R.id.select_iv, R.drawable.ic_select_pp)
        } else {
            helper.setBackgroundRes(R.id.item_cl, R.drawable.buy_purpose_unselect)
            helper.setImageDrawable(R.id.select_iv, null)
        }
    }
}
