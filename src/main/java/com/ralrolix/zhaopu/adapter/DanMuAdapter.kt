/*
 * Binds live chat entries as danmu rows: sender name, then message content.
 */
package com.ralrolix.zhaopu.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.TCChatEntity

class DanMuAdapter(list: MutableList<TCChatEntity>) :
    BaseQuickAdapter<TCChatEntity, BaseViewHolder>(R.layout.adapter_danmu_item, list) {
    override fun convert(helper: BaseViewHolder?, item: TCChatEntity?) {
        helper?.let {
            // An empty or null sender name gets a fixed anonymous label; the trailing space
            // separates the name from the content.
            if (TextUtils.isEmpty(item?.senderName)){
                it.setText(R.id.name_tv, "匿名用户 ")
            }else{
                it.setText(R.id.name_tv, "${item?.senderName} ")
            }
            it.setText(R.id.content_tv, item?.content)
        }
    }
}
