/*
 * Binds one agent user per row. The avatar is loaded through Glide with a default placeholder, the
 * name and profile are set as text, and up to two labels are split out of agentTitle. Clicks on
 * the bind, chat and call views are registered as child clicks, so the screen that owns the
 * adapter handles them through the adapter's child click listener.
 */
package com.ralrolix.zhaopu.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.RespStoreMain
import com.ralrolix.zhaopu.util.ListUtil

class BindAgentAdapter(list: List<RespStoreMain.AgentUsersBean>?) :
        BaseQuickAdapter<RespStoreMain.AgentUsersBean, BaseViewHolder>(R.layout.adapter_bind_agnet, list) {
    override fun convert(helper: BaseViewHolder, item: RespStoreMain.AgentUsersBean) {
        Glide.with(mContext).load(item.avatar).placeholder(R.mipmap.ic_default_agent_nan).into(helper.getView<ImageView>(R.id.head_iv))
                helper.setText(R.id.name_tv, item.userName)
                .setText(R.id.desc_tv, item.myProfile)
        // Only the first two labels are shown; any further entries are ignored.
        val labels = ListUtil.dividerString(item.agentTitle)
        // Every branch sets both label views explicitly, so a recycled row never keeps labels from
        // the agent it showed before.
        if (ListUtil.isNotNull(labels)) {
            helper.getView<View>(R.id.agent_label1_tv).visibility = View.VISIBLE
            helper.setText(R.id.agent_label1_tv, labels[0])
            if (labels.size > 1) {
                helper.getView<View>(R.id.agent_label2_tv).visibility = View.VISIBLE
                helper.setText(R.id.agent_label2_tv, labels[1])
            } else {
                // INVISIBLE rather than GONE keeps the label's space, so the row layout does not
                // shift.
                helper.getView<View>(R.id.agent_label2_tv).visibility = View.INVISIBLE
            }
        } else {
            helper.getView<View>(R.id.agent_label1_tv).visibility = View.INVISIBLE
            helper.getView<View>(R.id.agent_label2_tv).visibility = View.INVISIBLE
        }
        helper.addOnClickListener(R.id.now_bind)
                .addOnClickListener(R.id.im_iv)
                .addOnClickListener(R.id.call_iv)
    }
}
