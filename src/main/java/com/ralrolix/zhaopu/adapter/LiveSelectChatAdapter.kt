/*
 * Binds each ShoppingInfo row of a live-stream product list: a one-based row number, a status
 * badge, title, location, area, a styled price, a video marker, up to three label tags and a cover
 * image. Text fields pass through transEmpty2Custom, so empty values turn into a fallback word
 * that depends on estateFlag. The price string is split by RalrolixUtil into numbers and the
 * pieces around them, and StyleBuilder rebuilds it with large numbers and smaller units. The
 * adapter-wide status is read on every bind, so changing it only shows after the rows are bound
 * again.
 */
package com.ralrolix.zhaopu.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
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

/**
 * status chooses the badge text for status_iv: 1 gives "讲解中" and 2 gives "已讲解". Because it is a
 * var shared by all rows, set it before a refresh such as notifyDataSetChanged.
 */
class LiveSelectChatAdapter(
    var status: Int,
    dataList: MutableList<ShoppingInfo>
) :
    BaseQuickAdapter<ShoppingInfo, BaseViewHolder>(R.layout.adapter_live_chat, dataList) {

    override fun convert(helper: BaseViewHolder, item: ShoppingInfo?) {
        // Registering chat_tv sends its taps to the adapter's item child click listener, so the
        // host can tell them apart from taps on the whole row.
        helper.addOnClickListener(R.id.chat_tv)
        if (status == 1) {
            helper.setText(R.id.status_iv,"讲解中")
        }else if (status == 2) {
            helper.setText(R.id.status_iv,"已讲解")
        }
        // layoutPosition is zero-based, so the first row shows "1" and the fifth shows "5".
        helper.setText(R.id.house_no_tv, "${helper.layoutPosition + 1}")
        UIUtils.setLiveLineInAdapter(
            mContext, helper.getView(R.id.name_tv), item!!.propertyType, item.title
        )
        helper.setText(
            R.id.zone_tv,
            transEmpty2Custom(item, RalrolixUtil.getFormatLocation(item.location, " | "))
        )

        // The layout name is added only when transPropertyType returns 2 and estateFlag and
        // newHouseFlag are both 0. For example, area "89㎡" and layout "3室" give "89㎡   3室", with
        // three spaces between them. All other items show the area alone.
        if (RalrolixUtil.transPropertyType(item) == 2 && item.estateFlag == 0 && item.newHouseFlag == 0) {
            helper.setText(
                R.id.area_tv,
                "${transEmpty2Custom(item, item.area)}   ${transEmpty2Custom(
                    item,
                    item.layoutName
                )}"
            )
        } else {
            helper.setText(
                R.id.area_tv,
                transEmpty2Custom(item, item.area)
            )
        }

        // Both branches below style sellTotalPrice the same way: numbers are drawn in font_72px
        // and the pieces that follow them in font_42px, all in live_house_price_color. At most two
        // of each are used.
        val priceTv = helper.getView<TextView>(R.id.price_tv)
        // 判断是否是出售状态
        if (item.sellFlag == 1) {
            // 转成其中的数字 用于后期样式的转化
            val matchesNumberInString = RalrolixUtil.matchesNumberInString(item.sellTotalPrice)
            val splitNumberInString = RalrolixUtil.splitNumberInString(item.sellTotalPrice)
            // 判断2者都不为空才去做转化
            if (ListUtil.isNotNull(matchesNumberInString) && ListUtil.isNotNull(splitNumberInString)) {
                val builder = StyleBuilder()
                // The pieces are appended in order and each one depends on the piece before it.
                // For example, two matches and one split piece give number0, split0, number1;
                // split piece 1 is skipped. One match and no split pieces give number0 alone.
                if (matchesNumberInString.size > 0) {//添加第一个数字
                    builder.addTextStyle(matchesNumberInString[0])
                        .textColor(mContext.resources.getColor(R.color.live_house_price_color))
                        .textSize(mContext.resources.getDimensionPixelSize(R.dimen.font_72px))
                        .commit()
                    //添加第一个数字之后数字的单位
                    if (splitNumberInString.size > 0) {
                        builder.addTextStyle(splitNumberInString[0])
                            .textColor(mContext.resources.getColor(R.color.live_house_price_color))
                            .textSize(mContext.resources.getDimensionPixelSize(R.dimen.font_42px))
                            .commit()
                        //匹配元素大于或等于2个去做下一轮
                        if (matchesNumberInString.size > 1) {
                            builder.addTextStyle(matchesNumberInString[1])
                                .textColor(mContext.resources.getColor(R.color.live_house_price_color))
                                .textSize(mContext.resources.getDimensionPixelSize(R.dimen.font_72px))
                                .commit()
                            if (splitNumberInString.size > 1) {
                                builder.addTextStyle(splitNumberInString[1])
                                    .textColor(mContext.resources.getColor(R.color.live_house_price_color))
                                    .textSize(mContext.resources.getDimensionPixelSize(R.dimen.font_42px))
                                    .commit()
                            }
                        }
                    }
                    // show runs once, after every styled piece is committed, and replaces whatever
                    // price text the recycled view held before.
                    builder.show(priceTv)
                }


            } else {
                // If either list fails ListUtil.isNotNull, the raw price is shown unstyled. An
                // empty price becomes "待定" or "面议" through transEmpty2Custom.
                priceTv.text = transEmpty2Custom(item, item.sellTotalPrice)
            }
        } else {
            // 转成其中的数字 用于后期样式的转化
            val matchesNumberInString = RalrolixUtil.matchesNumberInString(item.sellTotalPrice)
            val splitNumberInString = RalrolixUtil.splitNumberInString(item.sellTotalPrice)
            // 判断2者都不为空才去做转化
            if (ListUtil.isNotNull(matchesNumberInString) && ListUtil.isNotNull(splitNumberInString)) {
                val builder = StyleBuilder()
                if (matchesNumberInString.size > 0) {//添加第一个数字
                    builder.addTextStyle(matchesNumberInString[0])
                        .textColor(mContext.resources.getColor(R.color.live_house_price_color))
                        .textSize(mContext.resources.getDimensionPixelSize(R.dimen.font_72px))
                        .commit()
                    //添加第一个数字之后数字的单位
                    if (splitNumberInString.size > 0) {
                        builder.addTextStyle(splitNumberInString[0])
                            .textColor(mContext.resources.getColor(R.color.live_house_price_color))
                            .textSize(mContext.resources.getDimensionPixelSize(R.dimen.font_42px))
                            .commit()
                        //匹配元素大于或等于2个去做下一轮
                        if (matchesNumberInString.size > 1) {
                            builder.addTextStyle(matchesNumberInString[1])
                                .textColor(mContext.resources.getColor(R.color.live_house_price_color))
                                .textSize(mContext.resources.getDimensionPixelSize(R.dimen.font_72px))
                                .commit()
                            if (splitNumberInString.size > 1) {
                                builder.addTextStyle(splitNumberInString[1])
                                    .textColor(mContext.resources.getColor(R.color.live_house_price_color))
                                    .textSize(mContext.resources.getDimensionPixelSize(R.dimen.font_42px))
                                    .commit()
                            }
                        }
                    }
                    builder.show(priceTv)
                }

            } else {
                priceTv.text =
                    transEmpty2Custom(
                        item,
                        item.sellTotalPrice
                    )
            }
        }
        // The video icon needs both conditions: the video flag must be 1 and videoUrl must be
        // non-empty. Either one alone hides it with GONE, so it takes no space.
        helper.getView<View>(R.id.video_iv).visibility =
            if (1 == item.getVideoFlag() && !TextUtils.isEmpty(item.videoUrl)) View.VISIBLE else View.GONE

        // All three tags are hidden first, because a recycled holder may still show tags from an
        // earlier item. When the label list fails the check below, they stay hidden.
        helper.setVisible(R.id.tag1_tv, false)
        helper.setVisible(R.id.tag2_tv, false)
        helper.setVisible(R.id.tag3_tv, false)

        // Labels fill tag1, tag2 and tag3 in order, and any labels past the third are ignored. For
        // example, two labels show tag1 and tag2 and keep tag3 hidden.
        val list = ListUtil.dividerString(item.labels)
        if (ListUtil.isNotNull(list)) {
            helper.setText(R.id.tag1_tv, list[0])
            helper.setVisible(R.id.tag1_tv, true)
            if (list.size > 1) {
                helper.setText(R.id.tag2_tv, list[1])
                helper.setVisible(R.id.tag2_tv, true)
            } else {
                helper.setVisible(R.id.tag2_tv, false)
            }
            if (list.size > 2) {
                helper.setText(R.id.tag3_tv, list[2])
                helper.setVisible(R.id.tag3_tv, true)
            } else {
                helper.setVisible(R.id.tag3_tv, false)
            }
        }

        // The same drawable serves as both placeholder and error image, so a slow or failed load
        // looks like an empty cover.
        Glide.with(mContext).load(item.imgUrl)
            .placeholder(R.mipmap.ic_square_item_bg)
            .error(R.mipmap.ic_square_item_bg)
            .into(helper.getView<View>(R.id.image_iv) as ImageView)
    }

    /**
     * Returns src unchanged unless TextUtils.isEmpty is true for it. In that case an item with
     * estateFlag 1 gets "待定" and every other estateFlag value gets "面议". For example, an empty
     * area with estateFlag 0 shows "面议".
     */
    private fun transEmpty2Custom(item: ShoppingInfo, src: String): String? {
        var target = src
        if (TextUtils.isEmpty(src)) { //为空时根据 estateFlag 显示默认文字
            if (item.estateFlag == 1) {
                target = "待定"
            } else {
                target = "面议"
            }
        }
        return target
    }
}
