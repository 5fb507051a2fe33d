/*
 * Binds each hot-sale entry into a hot_sale_item row: a Glide-loaded image plus its house number,
 * sale status, area and total price.
 */
package com.ralrolix.zhaopu.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.HotSaleData

class HotSaleListAdapter(data: MutableList<HotSaleData>?) :
    BaseQuickAdapter<HotSaleData, BaseViewHolder>(R.layout.hot_sale_item, data) {
    override fun convert(helper: BaseViewHolder, item: HotSaleData) {
        // Calling into on a recycled ImageView replaces that view's earlier request, so a reused
        // row shows only the current item's image.
        Glide.with(mContext).load(item.imageUrl).into(helper.getView<ImageView>(R.id.image_iv))
        helper.setText(R.id.name_tv, item.houseNo)
        helper.setText(R.id.status_tv, item.saleStatus)
        helper.setText(R.id.area_tv, item.area)
        helper.setText(R.id.price_tv, item.totalPrice)
    }
}
