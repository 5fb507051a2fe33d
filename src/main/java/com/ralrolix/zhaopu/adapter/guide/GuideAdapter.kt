/*
 * Shows each home-page grid entry as a name plus an icon that Glide loads from iconUrl.
 */
package com.ralrolix.zhaopu.adapter.guide

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.GridHeaderBean

class GuideAdapter(list: MutableList<GridHeaderBean>?) : BaseQuickAdapter<GridHeaderBean, BaseViewHolder>(R.layout.adapter_guide, list) {

    override fun convert(helper: BaseViewHolder, item: GridHeaderBean) {
        helper.setText(R.id.name_tv, item.name)
        // The same image serves as placeholder and error drawable, so a recycled cell never keeps
        // an old picture while loading or after a failed load.
        Glide.with(mContext).load(item.iconUrl)
            .placeholder(R.mipmap.ic_main_item_bg)
            .error(R.mipmap.ic_main_item_bg)
            .into(helper.getView<ImageView>(R.id.cover))
    }
}
