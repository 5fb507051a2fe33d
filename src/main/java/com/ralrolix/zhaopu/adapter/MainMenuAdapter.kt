/*
 * Binds grid menu cells with a name and a Glide-loaded icon, then arranges each cell as if the
 * grid has four columns. Left-column cells lean left with left padding, right-column cells lean
 * right with right padding and no divider, and middle cells are centred. Padding is 12 units
 * converted through AutoSizeUtils.mm2px.
 */
package com.ralrolix.zhaopu.adapter

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.GridHeaderBean

import me.jessyan.autosize.utils.AutoSizeUtils

class MainMenuAdapter(dataList: MutableList<GridHeaderBean>?) : BaseQuickAdapter<GridHeaderBean, BaseViewHolder>(R.layout.grid_header_layout, dataList) {
    override fun convert(helper: BaseViewHolder, item: GridHeaderBean) {
        helper.setText(R.id.name_tv, item.name)
        if (null != mContext) {
            Glide.with(mContext).load(item.iconUrl)
                .placeholder(R.mipmap.ic_main_item_bg)
                .error(R.mipmap.ic_main_item_bg)
                .into(helper.getView<View>(R.id.img_iv) as ImageView)
        }
        // Only the fourth cell of each row loses its divider. For example, position 3 gives 4 % 4
        // == 0, so the divider is hidden, while position 2 keeps it.
        if ((helper.adapterPosition + 1) % 4 == 0) {
            helper.setVisible(R.id.divider, false)
        } else {
            helper.setVisible(R.id.divider, true)
        }
        val parentLl = helper.getView<LinearLayout>(R.id.container)
        // The column comes from adapterPosition. Positions 0, 4 and 8 go left, and 3, 7 and 11 go
        // right. Padding is set in every branch, so a recycled cell never keeps its old padding.
        if (helper.adapterPosition % 4 == 0){
            parentLl.gravity = Gravity.LEFT
            parentLl.setPadding(AutoSizeUtils.mm2px(mContext,12f),0,0,0)
        }else if ((helper.adapterPosition + 1) % 4 == 0){
            parentLl.gravity = Gravity.RIGHT
            parentLl.setPadding(0,0,AutoSizeUtils.mm2px(mContext,12f),0)

        }else{
            parentLl.gravity = Gravity.CENTER
            parentLl.setPadding(0,0,0,0)
        }
    }
}
