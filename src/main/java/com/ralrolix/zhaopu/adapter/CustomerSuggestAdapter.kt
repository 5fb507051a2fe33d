/*
 * Binds suggested AppCustomHouse listings, showing match rate, cover image, names, location line,
 * price and address, and exposes the look_suggest_tv button to the screen.
 */
package com.ralrolix.zhaopu.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.AppCustomHouse
import com.ralrolix.zhaopu.util.UIUtils
import org.liushui.textstyleplus.StyleBuilder

class CustomerSuggestAdapter(val list:MutableList<AppCustomHouse>?) :
    BaseQuickAdapter<AppCustomHouse, BaseViewHolder>(R.layout.adapter_custom_huose, list) {
    override fun convert(helper: BaseViewHolder, item: AppCustomHouse) {
        helper.setText(R.id.percent_tv, item.matchingRate)
        Glide.with(mContext)
            .load(item.imageUrl)
            .placeholder(R.mipmap.default_house)
            .error(R.mipmap.default_house)
            .into(helper.getView<ImageView>(R.id.house_cover))
        // UIUtils lays out the property and premises names together in name_tv.
        UIUtils.setTvChangeLineInAdapter(mContext,
            helper.getView<TextView>(R.id.name_tv),
            item.property, item.premisesName)
        // District, plate and area are joined with " | " and the area ends in square metres.
        helper.setText(R.id.plate_tv, "${item.district} | ${item.plate} | ${item.area}m"+"\u00B2")
        val priceTv = helper.getView<TextView>(R.id.price_tv)
        // The price is followed by a smaller "万" suffix at 12dp; a null price leaves only the
        // suffix.
        StyleBuilder().text("${item.price?:""}").addTextStyle("万")
            .textSize(UIUtils.dp2px(12f)).commit().show(priceTv)
        helper.setText(R.id.address_tv, item.houseName)

        // Registers the button so taps reach the adapter's child-click listener and not the row
        // click.
        helper.addOnClickListener(R.id.look_suggest_tv)
    }
}
