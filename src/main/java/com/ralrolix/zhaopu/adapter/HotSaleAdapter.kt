/*
 * Binds one hot-sale listing card: a cover image loaded with Glide and the house number, area and
 * total price text.
 */
package com.ralrolix.zhaopu.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.HotSale

class HotSaleAdapter(list: MutableList<HotSale>?) : BaseQuickAdapter<HotSale, BaseViewHolder>(R.layout.adapter_hot_sale,list){
    override fun convert(helper: BaseViewHolder, item: HotSale) {
        // The same placeholder image is used while loading and on error.
        Glide.with(mContext)
            .load(item.imageUrl)
            .dontTransform()
            .placeholder(R.mipmap.home_empty)
            .error(R.mipmap.home_empty)
            .into(helper.getView(R.id.image_iv))
        helper.setText(R.id.title_tv,item.houseNo)
        helper.setText(R.id.area_tv,item.area)
        helper.setText(R.id.price_tv,item.totalPrice)
    }
}
