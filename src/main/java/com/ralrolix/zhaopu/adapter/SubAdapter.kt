/*
 * Renders GridHeaderBean entries as an icon loaded with Glide, using an oval drawable as
 * placeholder and error image, plus a name. Each cell gets right padding as spacing except the
 * last, found by comparing adapterPosition with the data size.
 */
package com.ralrolix.zhaopu.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.GridHeaderBean

import me.jessyan.autosize.utils.AutoSizeUtils

class SubAdapter(list: MutableList<GridHeaderBean>?) : BaseQuickAdapter<GridHeaderBean, BaseViewHolder>(R.layout.adapter_sub_item, list) {

    override fun convert(helper: BaseViewHolder, item: GridHeaderBean) {
        Glide.with(mContext!!)
                .load(item.iconUrl)
                .placeholder(R.drawable.main_item_oval_bg)
                .error(R.drawable.main_item_oval_bg)
                .into(helper.getView<ImageView>(R.id.image_iv))

        helper.setText(R.id.name_tv, item.name)


        // The last item gets no trailing spacing
        if (helper.adapterPosition == data.size - 1) {
            helper.getView<ConstraintLayout>(R.id.root_cl).setPadding(0, 0, 0, 0)
        } else {
            // Right padding of 21 AutoSize millimeter units, converted to pixels, separates this
            // cell from the next; both branches run on every bind because rows are recycled.
            helper.getView<ConstraintLayout>(R.id.root_cl).setPadding(0, 0, AutoSizeUtils.mm2px(mContext, 21f), 0)
        }
    }

}
