/*
 * Lists HotInfo entries in two layouts, one for video and one for articles, chosen by each item's
 * type; convert fills the views of whichever layout was inflated.
 */
package com.ralrolix.zhaopu.adapter.guide

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.HotInfo

class HotAdapter(data: List<HotInfo>?) : BaseMultiItemQuickAdapter<HotInfo, BaseViewHolder>(data) {

    /**
     * Maps the two HotInfo type constants to layouts; BaseMultiItemQuickAdapter reads each item's
     * type to pick one.
     */
    init {
        addItemType(HotInfo.VIDEO, R.layout.adapter_hot_video2)
        addItemType(HotInfo.ITEM, R.layout.adapter_hot_item2)
    }

    override fun convert(helper: BaseViewHolder, item: HotInfo) {
        // Only the article branch fills desc_tv and loads into cover, while the video branch loads
        // into image_iv; any other type binds nothing.
        when (helper.itemViewType) {

            HotInfo.VIDEO -> {
                helper.setText(R.id.title_tv, item.title)
                helper.setText(R.id.count_tv, item.views)
                Glide.with(mContext).load(item.adImgUrl).into(helper.getView<ImageView>(R.id.image_iv))
            }

            HotInfo.ITEM -> {
                helper.setText(R.id.title_tv, item.title)
                helper.setText(R.id.desc_tv, item.digest)
                helper.setText(R.id.count_tv, item.views)
                Glide.with(mContext).load(item.adImgUrl).into(helper.getView<ImageView>(R.id.cover))
            }
        }
    }
}
