/*
 * Binds each HotInfo to a tile with its title and its ad image loaded by Glide, using one layout
 * for every item whatever its type.
 */
package com.ralrolix.zhaopu.adapter.guide

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.HotInfo

class VideoFindShopAdapter(list: MutableList<HotInfo>?) : BaseQuickAdapter<HotInfo, BaseViewHolder>(R.layout.adapter_video_find_shop, list) {

    override fun convert(helper: BaseViewHolder, item: HotInfo) {
        helper.setText(R.id.name_tv, item.title)
        Glide.with(mContext).load(item.adImgUrl).into(helper.getView<ImageView>(R.id.image_iv))
    }
}
