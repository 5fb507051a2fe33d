/*
 * Binds each CustomListBean row: creation time, investor type and description go into text views.
 */
package com.ralrolix.zhaopu.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.CustomListBean

class CustomerListAdapter(list: MutableList<CustomListBean>?) :
    BaseQuickAdapter<CustomListBean, BaseViewHolder>(R.layout.adapter_custom_list, list) {

    override fun convert(helper: BaseViewHolder, item: CustomListBean) {
        helper.setText(R.id.date_tv, item.createTime)
        helper.setText(R.id.name_tv, item.investorType)
        helper.setText(R.id.desc_tv, item.describe)
        // Glide loads the cover from fileUrl and shows default_house while loading and when the
        // load fails.
        Glide.with(mContext)
            .load(item.fileUrl)
            .placeholder(R.mipmap.default_house)
            .error(R.mipmap.default_house)
            .into(helper.getView<ImageView>(R.id.house_cover))
    }

}
