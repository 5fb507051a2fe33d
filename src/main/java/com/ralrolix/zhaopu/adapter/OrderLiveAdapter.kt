/*
 * Binds a ShoppingInfo listing to a card row. The row shows a styled title, location, area (plus
 * layout for some items), a price built from alternating runs of larger and smaller text, a video
 * marker, up to three tags and a cover image. transEmpty2Custom supplies the fallback for every
 * missing text field: "待定" when estateFlag is 1 and "面议" otherwise. Both helper and item are
 * nullable, so every step uses safe calls.
 */
package com.ralrolix.zhaopu.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.ShoppingInfo
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.util.RalrolixUtil
import com.ralrolix.zhaopu.util.UIUtils
import org.liushui.textstyleplus.StyleBuilder

class OrderLiveAdapter(data: MutableList<ShoppingInfo>?) : BaseQuickAdapter<ShoppingInfo, BaseViewHolder>(R.layout.adapter_order_live, data) {

    override fun convert(helper: BaseViewHolder?, item: ShoppingInfo?) {
        // 标题
        //name_tv
        UIUtils.setLiveLineInAdapter(mContext, helper?.getView(R.id.name_tv), item?.propertyType, item?.title)

        //区县+位置(也是以“|”隔开)
        //地理位置
        helper?.setText(R.id.zone_tv, transEmpty2Custom(item, RalrolixUtil.getFormatLocation(item?.location, " | ")))

        // The layout name is appended only when transPropertyType gives 2 and both estateFlag and
        // newHouseFlag are 0; every other item shows the area alone. Each part gets its own
        // fallback, so an item with estateFlag 0 and no area reads "面议" followed by three spaces
        // and the layout name.
        if (RalrolixUtil.transPropertyType(item) == 2 && item != null && item.estateFlag == 0 && item.newHouseFlag == 0) {//面积+户型
            helper?.setText(R.id.area_tv, "${transEmpty2Custom(item, item.area)}" + "   " + "${transEmpty2Custom(item, item.layoutName)}")
        } else {
            //面积
            helper?.setText(R.id.area_tv, "${transEmpty2Custom(item, item?.area)}")
        }


        //价格万(总价万)
        //price_tv
        val priceTv = helper?.getView<TextView>(R.id.price_tv)
        // sellFlag only selects the branch; both branches build the price from sellTotalPrice in
        // the same way.
        if (item != null && item.sellFlag == 1) {
            //数字
            val matchesNumberList = RalrolixUtil.matchesNumberInString(item.sellTotalPrice)
            //汉字
            val matchesWordsList = RalrolixUtil.splitNumberInString(item.sellTotalPrice)
            // When ListUtil.isNotNull rejects either list, the price string (or its fallback) is
            // shown as plain text with no styling.
            if (ListUtil.isNotNull(matchesNumberList) && ListUtil.isNotNull(matchesWordsList)) {
                val styleBuilder = StyleBuilder()
                // show is called only inside this check, so if the number list is empty, priceTv's
                // text is not set during this bind.
                if (matchesNumberList.size > 0) {
                    styleBuilder.addTextStyle(matchesNumberList[0]).textColor(mContext.resources.getColor(R.color.live_house_price_color)).textSize(mContext.resources.getDimensionPixelSize(R.dimen.font_72px)).commit()
                    if (matchesWordsList.size > 0) {
                        styleBuilder.addTextStyle(matchesWordsList[0]).textColor(mContext.resources.getColor(R.color.live_house_price_color)).textSize(mContext.resources.getDimensionPixelSize(R.dimen.font_42px)).commit()
                        // A second number is added only after a first word, and a second word only
                        // after a second number, so no two runs of the same kind are ever
                        // adjacent. Any runs beyond the second are dropped.
                        if (matchesNumberList.size > 1) {
                            styleBuilder.addTextStyle(matchesNumberList[1]).textColor(mContext.resources.getColor(R.color.live_house_price_color)).textSize(mContext.resources.getDimensionPixelSize(R.dimen.font_72px)).commit()
                            if (matchesWordsList.size > 1) {
                                styleBuilder.addTextStyle(matchesWordsList[1]).textColor(mContext.resources.getColor(R.color.live_house_price_color)).textSize(mContext.resources.getDimensionPixelSize(R.dimen.font_42px)).commit()
                            }
                        }
                    }
                    styleBuilder.show(priceTv)
                }
            } else {
                priceTv?.text = "${transEmpty2Custom(item, item.sellTotalPrice)}"
            }
        } else {
            //数字
            val matchesNumberList = RalrolixUtil.matchesNumberInString(item?.sellTotalPrice)
            //汉字
            val matchesWordsList = RalrolixUtil.splitNumberInString(item?.sellTotalPrice)
            if (ListUtil.isNotNull(matchesNumberList) && ListUtil.isNotNull(matchesWordsList)) {
                val styleBuilder = StyleBuilder()
                if (matchesNumberList.size > 0) {
                    styleBuilder.addTextStyle(matchesNumberList[0]).textColor(mContext.resources.getColor(R.color.live_house_price_color)).textSize(mContext.resources.getDimensionPixelSize(R.dimen.font_72px)).commit()
                    if (matchesWordsList.size > 0) {
                        styleBuilder.addTextStyle(matchesWordsList[0]).textColor(mContext.resources.getColor(R.color.live_house_price_color)).textSize(mContext.resources.getDimensionPixelSize(R.dimen.font_42px)).commit()
                        if (matchesNumberList.size > 1) {
                            styleBuilder.addTextStyle(matchesNumberList[1]).textColor(mContext.resources.getColor(R.color.live_house_price_color)).textSize(mContext.resources.getDimensionPixelSize(R.dimen.font_72px)).commit()
                            if (matchesWordsList.size > 1) {
                                styleBuilder.addTextStyle(matchesWordsList[1]).textColor(mContext.resources.getColor(R.color.live_house_price_color)).textSize(mContext.resources.getDimensionPixelSize(R.dimen.font_42px)).commit()
                            }
                        }
                    }
                    styleBuilder.show(priceTv)
                }
            } else {
                priceTv?.text = "${transEmpty2Custom(item, item?.sellTotalPrice)}"
            }
        }

        //视频小图标 video_iv
        val videoIv = helper?.getView<View>(R.id.video_iv)
        // The marker needs both videoFlag == 1 and a non-empty videoUrl; if either is missing it
        // is GONE.
        videoIv?.visibility = if (item != null && item.videoFlag == 1 && !TextUtils.isEmpty(item.videoUrl)) View.VISIBLE else View.GONE

        //tag1 2 3 tags_lin
        val tagsLin = helper?.getView<LinearLayout>(R.id.tags_lin)
        // The container and all three tags are hidden first so a recycled row never keeps a
        // previous item's tags; the code below turns on only what the current labels supply.
        tagsLin?.visibility = View.GONE
        helper?.setVisible(R.id.tag1_tv, false)
        helper?.setVisible(R.id.tag2_tv, false)
        helper?.setVisible(R.id.tag3_tv, false)

        // labels is split by ListUtil.dividerString. Only the first three pieces are shown, one
        // per tag view, and any further pieces are dropped.
        val strList = ListUtil.dividerString(item?.labels)
        if (ListUtil.isNotNull(strList)) {
            tagsLin?.visibility = View.VISIBLE
            helper?.setText(R.id.tag1_tv, strList[0])
            helper?.setVisible(R.id.tag1_tv, true)
            if (strList.size > 1) {
                helper?.setText(R.id.tag2_tv, strList[1])
                helper?.setVisible(R.id.tag2_tv, true)
            } else {
                helper?.setVisible(R.id.tag2_tv, false)
            }

            if (strList.size > 2) {
                helper?.setText(R.id.tag3_tv, strList[2])
                helper?.setVisible(R.id.tag3_tv, true)
            } else {
                helper?.setVisible(R.id.tag3_tv, false)
            }
        }

        // One image serves as both the placeholder and the error image, so a slow or failed load
        // ends on the same picture.
        Glide.with(mContext)
                .load(item?.imgUrl)
                .placeholder(R.mipmap.ic_square_item_bg)
                .error(R.mipmap.ic_square_item_bg)
                .into(helper?.getView(R.id.image_iv) as ImageView)
    }

    /**
     * Returns str unchanged unless it is null or empty. In that case item decides the fallback:
     * estateFlag == 1 gives "待定", and anything else, including a null item, gives "面议". For
     * example, an empty area on an item with estateFlag 0 becomes "面议".
     */
    private fun transEmpty2Custom(item: ShoppingInfo?, str: String?): String? {
        var temp = str
        if (TextUtils.isEmpty(temp)) {
            temp = if (item != null && item.estateFlag == 1) {
                "待定"
            } else {
                "面议"
            }
        }
        return temp
    }


}
