/*
 * Shows each HotInfo as a card with its title and the ad image loaded by Glide into image_iv
 * without a scale transform, using one square background image as both placeholder and error
 * image.
 */
package com.ralrolix.zhaopu.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.HotInfo

class VideoMainAdapter(list: MutableList<HotInfo>?) : BaseQuickAdapter<HotInfo, BaseViewHolder>(R.layout.adapter_main_video, list) {

    override fun convert(helper: BaseViewHolder, item: HotInfo) {

        Glide.with(mContext)
                .load(item.adImgUrl)
                .dontTransform()
                .placeholder(R.mipmap.ic_square_item_bg)
                .error(R.mipmap.ic_square_item_bg)
                .into(helper.getView<ImageView>(R.id.image_iv))

        helper.setText(R.id.title_tv, item.title)
    }
}
