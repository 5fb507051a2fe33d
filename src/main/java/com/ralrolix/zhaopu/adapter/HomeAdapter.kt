/*
 * Binds one home-feed listing row: a cover image, a video badge and mask, a new-listing badge, a
 * price, the listing name, a location-and-area line and up to three label chips. The price string
 * is split into number pieces and redrawn with two font sizes through StyleBuilder. Prices or
 * locations with no usable text fall back to transEmpty2Custom, which picks a placeholder word
 * from the estate flag.
 */
package com.ralrolix.zhaopu.adapter

import android.text.TextUtils
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.ShoppingInfo
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.util.RalrolixUtil
import com.ralrolix.zhaopu.util.StringUtils
import com.ralrolix.zhaopu.util.UIUtils
import org.liushui.textstyleplus.StyleBuilder
import java.util.stream.Collectors

/**
 * Desc 首页适配器
 */
class HomeAdapter(list: MutableList<ShoppingInfo>?) :
    BaseQuickAdapter<ShoppingInfo, BaseViewHolder>(R.layout.adapter_home, list) {

    override fun convert(helper: BaseViewHolder, item: ShoppingInfo) {

        // The same placeholder image is shown while loading and when loading fails.
        Glide.with(mContext)
            .load(item.imgUrl)
            .dontTransform()
            .placeholder(R.mipmap.home_empty)
            .error(R.mipmap.home_empty)
            .into(helper.getView(R.id.image_iv))

        // A video flag of 1 shows both the play icon and the mask over the image. Any other value
        // hides both.
        if (item.videoFlag == 1) {
            helper.setVisible(R.id.video_iv, true)
            helper.setVisible(R.id.mask_iv, true)
        } else {
            helper.setVisible(R.id.video_iv, false)
            helper.setVisible(R.id.mask_iv, false)
        }

        if (item.newHouseFlag == 1) {
            helper.setVisible(R.id.new_iv, true)
        } else {
            helper.setVisible(R.id.new_iv, false)
        }

        //其它类型房源没有价格
        val priceTv = helper.getView<TextView>(R.id.price_tv)
        //examples 2值 11528.5元/m²
        //examples 1值 00.5元/m²
        //examples 3值 行市价
        //字符串中拿出数字list
        val priceList = RalrolixUtil.matchesNumberInString(item.sellTotalPrice)
        // The pieces are appended in a fixed order: first number, first fraction piece, second
        // number, second fraction piece. Number pieces use the larger size and fraction pieces the
        // smaller one. A second number is drawn only if a first fraction piece exists, and at most
        // two of each kind are used.
        val pointPriceList = RalrolixUtil.splitNumberInString(item.sellTotalPrice)
        // If either list fails the ListUtil check, the raw sellTotalPrice is shown instead, with
        // no styling.
        if (ListUtil.isNotNull(priceList) && ListUtil.isNotNull(pointPriceList)) {
            val styleBuilder = StyleBuilder()
            //包括万价格
                if (priceList.size > 0) {
                    styleBuilder.addTextStyle(priceList[0])
                        .textColor(mContext.resources.getColor(R.color.red_shop_bold))
                        .textSize(mContext.resources.getDimensionPixelSize(R.dimen.font_60px))
                        .commit()
                    //包括.999=>.99价格
                    if (pointPriceList.size > 0) {
                        styleBuilder.addTextStyle(pointPriceList[0])
                            .textColor(mContext.resources.getColor(R.color.red_shop_bold))
                            .textSize(mContext.resources.getDimensionPixelSize(R.dimen.font_36px))
                            .commit()
                        //包括万价格
                        if (priceList.size > 1) {
                            styleBuilder.addTextStyle(priceList[1])
                                .textColor(mContext.resources.getColor(R.color.red_shop_bold))
                                .textSize(mContext.resources.getDimensionPixelSize(R.dimen.font_60px))
                                .commit()
                            //包括.999=>.99价格
                            if (pointPriceList.size > 1) {
                                styleBuilder.addTextStyle(pointPriceList[1])
                                    .textColor(mContext.resources.getColor(R.color.red_shop_bold))
                                    .textSize(mContext.resources.getDimensionPixelSize(R.dimen.font_36px))
                                    .commit()
                            }
                        }
                    }
                    styleBuilder.show(priceTv)
                }

        } else {
            // An empty price becomes 待定 when estateFlag is 1, and 面议 otherwise.
            priceTv.text = transEmpty2Custom(item, item.sellTotalPrice)
        }

        //名称处理
        UIUtils.setTvChangeLineInAdapter(mContext, helper.getView(R.id.name_tv), item.propertyType, item.title)

        // Location and area are each passed through the empty fallback before being joined by "|".
        // With an empty location, area "50" and estateFlag 0, the line reads "面议|50".
        val formatLocation = RalrolixUtil.getFormatLocation(item.location, "|")
        val regionText = transEmpty2Custom(item, formatLocation) + "|" +
                transEmpty2Custom(item, StringUtils.getString(item.area))

        helper.setText(R.id.region_tv, regionText)

        //这里处理每个元素的空格的判断
        val labels = ListUtil.dividerString(item.labels)
        var list: List<String>? = null
        if (ListUtil.isNotNull(labels)) {
            // Empty entries are dropped, so a label string whose first entry is blank still fills
            // tag1 with the first non-empty one.
            list = labels.stream().filter { !TextUtils.isEmpty(it) }
                .collect(Collectors.toList())
        }

        // All three chips are hidden first, so a recycled row that had three labels shows none
        // when this item has none. Only the first three non-empty labels are ever displayed.
        helper.setGone(R.id.tag1_tv, false)
        helper.setGone(R.id.tag2_tv, false)
        helper.setGone(R.id.tag3_tv, false)
        if (ListUtil.isNotNull(list)) {
            //最少有一个不为空，
            helper.setText(R.id.tag1_tv, list!![0])
            helper.setVisible(R.id.tag1_tv, true)
            //否则至少有两个不为空
            if (list.size > 1) {
                helper.setText(R.id.tag2_tv, list[1])
                helper.setVisible(R.id.tag2_tv, true)
            }
            if (list.size > 2) {
                helper.setText(R.id.tag3_tv, list[2])
                helper.setVisible(R.id.tag3_tv, true)
            }
        }

    }

    /**
     * The input is returned unchanged unless it is empty. Then it becomes 待定 when estateFlag is 1,
     * or 面议 for any other flag value.
     */
    private fun transEmpty2Custom(item: ShoppingInfo, input: String) :String {
        return if (TextUtils.isEmpty(input)) {
            if (item.estateFlag == 1) "待定" else "面议"
        } else {
            input
        }

    }


}
