/*
 * Shows each IPurpose group as a name and a row of selectable tags built from its Node list. A tag
 * click changes the select flags on the Node objects held in the adapter's data, then passes the
 * whole data list to onClick so the caller can read the current selection. The group id stored as
 * the TagView's view tag links a click back to its group.
 */
package com.ralrolix.zhaopu.adapter.guide

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.IPurpose
import com.ralrolix.zhaopu.been.Node
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.view.tagview.Tag
import com.ralrolix.zhaopu.view.tagview.TagView

class PurposeListAdapter(list: MutableList<IPurpose>?, val onClick: (list: List<IPurpose>) -> Unit) :
        BaseQuickAdapter<IPurpose, BaseViewHolder>(R.layout.adapter_purpose_list, list) {
    override fun convert(helper: BaseViewHolder, item: IPurpose) {
        helper.setText(R.id.name_tv, item.name)
        initTag(helper.getView(R.id.tag_view), item.list, item.selectType, item.max, item.id)
    }

    /**
     * 初始化标签数据
     */
    private fun initTag(tagContainerLayout: TagView, otherList: List<Node>?, type: Int?, max: Int?, id: String?) {
        // Recycled TagViews still hold old tags, so they are cleared before being rebuilt from
        // this item's nodes.
        tagContainerLayout.removeAllTags()
        if (ListUtil.isNotNull(otherList)) {
            // Stores the group id on the view; the click listener reads it back through
            // tagContainerLayout.tag to find the group.
            tagContainerLayout.setTag(id)
            tagContainerLayout.setVisibility(View.VISIBLE)
            for (index in otherList!!.indices) {
                val tag = otherList[index].title
                // Nodes with an empty title get no tag, so tag positions may not match node
                // indexes; the listener therefore matches nodes by title, not by position.
                if (!TextUtils.isEmpty(tag)) {
                    val letterTag = Tag(tag)
                    letterTag.other = otherList[index]
                    letterTag.tagTextColor = Color.parseColor("#5E6C84")//字体的颜色
                    letterTag.layoutColor = Color.parseColor("#EBECF0")//标签的颜色（背景）
                    letterTag.layoutColorPress = Color.parseColor("#0065FF")//点击时标签的颜色（背景）
                    letterTag.radius = 13f//标签的观角弧度
                    letterTag.tagTextSize = mContext.resources.getDimension(R.dimen.font_14px)//标签的字体大小
                    letterTag.layoutBorderSize = 0f//标签的边框大小
                    letterTag.layoutBorderColor = Color.parseColor("#FFFFFF")//标签的边框颜色
                    letterTag.tagSelectedTextColor = Color.parseColor("#FFFFFF")
                    letterTag.isDeletable = false//是否显示可删除的小图标
                    // The first highlight comes from the node's own flag, so rebinding shows
                    // earlier clicks.
                    letterTag.isSelected = otherList[index].getSelect()
                    tagContainerLayout.addTag(letterTag)
                }
            }
            tagContainerLayout.setOnTagClickListener { position, tag ->
                val node = tag.other as Node

                tagContainerLayout.setTag(position, !tag.isSelected, "不限")
                // 容器的 tag 保存的是所属分组的 id
                val s = tagContainerLayout.tag as String
                if (tag.isSelected) {
                    for (purposeItem in data) {
                        if (purposeItem.id == s) {
                            if (purposeItem.list == null) {
                                continue
                            }
                            for (childrenListBean in purposeItem.list!!) {
                                // Choosing 不限 makes it exclusive. Example: nodes [不限, A true, B],
                                // click 不限 → 不限 true, A false, B false.
                                if ("不限" == node.title) {
                                    childrenListBean.setSelect("不限" == childrenListBean.title)
                                } else {
                                    // Choosing any other node clears 不限 and selects the matching
                                    // title, leaving other selections alone. Example: [不限 true, A,
                                    // B], click B → 不限 false, B true.
                                    if ("不限" == childrenListBean.title) {
                                        childrenListBean.setSelect(false)
                                    } else {
                                        if (node.title == childrenListBean.title) {
                                            childrenListBean.setSelect(true)
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Deselecting clears only nodes whose title matches the clicked one.
                    for (purposeItem in data) {
                        if (purposeItem.id == s) {
                            if (purposeItem.list == null) {
                                continue
                            }
                            for (childrenListBean in purposeItem.list!!) {
                                if (node.title == childrenListBean.title) {
                                    childrenListBean.setSelect(false)
                                }
                            }
                        }
                    }
                }
                onClick.invoke(data!!)
            }
        } else {
            // Groups that ListUtil.isNotNull rejects hide the whole tag row.
            tagContainerLayout.setVisibility(View.GONE)
        }
    }
}
