/*
 * Shows each photo's iUrl in one ImageView through Glide. The same holder drawable is used while
 * loading and when the load fails. Glide's into on the row's view replaces any request still
 * pending from the item that row showed before.
 */
package com.ralrolix.zhaopu.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.IPhoto

class PhotosAdapter(data: MutableList<IPhoto>?) : BaseQuickAdapter<IPhoto, BaseViewHolder>(R.layout.adapter_photo_item, data) {

    override fun convert(helper: BaseViewHolder, item: IPhoto) {
        val view = helper.getView<ImageView>(R.id.image_iv)

        Glide.with(mContext).load(item.iUrl)
                .placeholder(R.drawable.ic_holder)
                .error(R.drawable.ic_holder)
                .into(view)
    }

}
