/*
 * Renders listing cards for ShoppingInfo entries: a cover image with an optional video overlay and
 * new badge, a title, a location line, an area, up to three tags and a styled price. convert fills
 * one recycled row at a time, so every optional part is set in both its shown and hidden state to
 * clear what the previous item left behind. Empty location and price text fall back to one of two
 * fixed labels chosen in transEmpty2Custom by estateFlag.
 */
package com.ralrolix.zhaopu.adapter

import android.graphics.Color
import android.text.TextUtils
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

import me.jessyan.autosize.utils.AutoSizeUtils

import org.liushui.textstyleplus.StyleBuilder

class SimilarAdapter(list: MutableList<ShoppingInfo>) : BaseQuickAdapter<ShoppingInfo, BaseViewHolder>(R.layout.adapter_similar_item, list) {

    override fun convert(helper: BaseViewHolder, item: ShoppingInfo) {
        // The same drawable serves as placeholder and error image, and dontTransform keeps Glide
        // from applying a scale transformation to the loaded cover.
        Glide.with(mContext)
                .load(item.imgUrl)
                .dontTransform()
                .placeholder(R.mipmap.home_empty)
                .error(R.mipmap.home_empty)
                .into(helper.getView<ImageView>(R.id.image_iv))

        // A videoFlag of 1 shows the play badge and lays a foreground drawable over the cover; the
        // else branch resets both, since a reused ImageView would otherwise keep the overlay.
        if (item.videoFlag == 1) {
            helper.setVisible(R.id.video_iv, true)
            helper.getView<ImageView>(R.id.image_iv).foreground = mContext.getDrawable(R
                    .drawable.video_foreground2)
        } else {
            helper.setVisible(R.id.video_iv, false)
            helper.getView<ImageView>(R.id.image_iv).foreground = null
        }

        if (item.newHouseFlag == 1) {
            helper.setVisible(R.id.new_iv, true)
        } else {
            helper.setVisible(R.id.new_iv, false)
        }

        UIUtils.setTvChangeLineInAdapter(mContext, helper.getView(R.id.name_tv), item.propertyType, item.title)

        val formatLocation = RalrolixUtil.getFormatLocation(item.location, "|")
        helper.setText(R.id.region_tv, transEmpty2Custom(item, formatLocation))

        helper.setText(R.id.area_tv, item.area)
        val labels = ListUtil.dividerString(item.labels)
        var subLabels: MutableList<String>? = null
        if (ListUtil.isNotNull(labels)) {
            // Blank entries are dropped before tags are assigned, so a split of ["a", "", "b"]
            // puts a in tag1 and b in tag2 and leaves tag3 hidden.
            subLabels = labels.filter { !TextUtils.isEmpty(it) }.toMutableList()
        }
        // setGone with false removes all three tags from layout first, then they are shown in
        // order; labels beyond the third are ignored.
        helper.setGone(R.id.tag1_tv, false)
        helper.setGone(R.id.tag2_tv, false)
        helper.setGone(R.id.tag3_tv, false)


        if (ListUtil.isNotNull(subLabels)) {
            helper.setText(R.id.tag1_tv, subLabels!![0])
            helper.setVisible(R.id.tag1_tv, true)
            if (subLabels.size > 1) {
                helper.setText(R.id.tag2_tv, subLabels[1])
                helper.setVisible(R.id.tag2_tv, true)
            }
            if (subLabels.size > 2) {
                helper.setText(R.id.tag3_tv, subLabels[2])
                helper.setVisible(R.id.tag3_tv, true)
            }
        }

        val priceTv = helper.getView<TextView>(R.id.price_tv)
        // The price is shown as alternating number and text pieces: numbers [n0, n1] and pieces
        // [c0, c1] give n0 c0 n1 c1, numbers at 16 and text at 11 units through mm2px, all in one
        // color.
        val numberInString = RalrolixUtil.matchesNumberInString(item.sellTotalPrice)
        val charInString = RalrolixUtil.splitNumberInString(item.sellTotalPrice)

        if (ListUtil.isNotNull(numberInString) && ListUtil.isNotNull(charInString)) {
            val styleBuilder = StyleBuilder()
            if (numberInString.size > 0) {
                styleBuilder.addTextStyle(numberInString[0])
                        .textColor(Color.parseColor("#FE7058"))
                        .textSize(AutoSizeUtils.mm2px(mContext, 16f))
                        .commit()
                if (charInString.size > 0) {
                    styleBuilder.addTextStyle(charInString[0])
                            .textColor(Color.parseColor("#FE7058"))
                            .textSize(AutoSizeUtils.mm2px(mContext, 11f))
                            .commit()
                    // A second number is added only after a first text piece, so the styled text
                    // always starts with a number and alternates.
                    if (numberInString.size > 1) {
                        styleBuilder.addTextStyle(numberInString[1])
                                .textColor(Color.parseColor("#FE7058"))
                                .textSize(AutoSizeUtils.mm2px(mContext, 16f))
                                .commit()

                        if (charInString.size > 1) {
                            styleBuilder.addTextStyle(charInString[1])
                                    .textColor(Color.parseColor("#FE7058"))
                                    .textSize(AutoSizeUtils.mm2px(mContext, 11f))
                                    .commit()
                        }
                    }
                }
                styleBuilder.show(priceTv)
            }
        } else {
            // Without both piece lists, the raw sellTotalPrice is shown, with the fixed-label
            // fallback when it is empty.
            priceTv.text = transEmpty2Custom(item, item.sellTotalPrice)
        }
    }

    /**
     * Returns input unchanged unless TextUtils.isEmpty is true; then estateFlag 1 selects the
     * first label and any other value the second.
     */
    private fun transEmpty2Custom(item: ShoppingInfo, input: String): String {
        var output = input
        if (TextUtils.isEmpty(input)) {
            output = if (item.estateFlag == 1) {
                "待定"
            } else {
                "面议"
            }
        }
        return output
    }
}
