/*
 * Shows filter groups, each a title plus Node options the user toggles: group id "7" as a tag
 * cloud, any other group as a grid run by a nested CustomAdapter. Both paths write the choice into
 * each Node's select flag, so this adapter's data holds the selection state. selectType sets the
 * rule: 0 keeps one choice, 2 limits the count to max, and any other value allows free multiple
 * choice. The onClick callback runs after each tap.
 */
package com.ralrolix.zhaopu.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.adapter.divider.GridDividerDecoration
import com.ralrolix.zhaopu.been.Node
import com.ralrolix.zhaopu.interfaces.ICustomFindShop
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.util.RalrolixToast
import com.ralrolix.zhaopu.view.tagview.Tag
import com.ralrolix.zhaopu.view.tagview.TagView

class CustomFindShopAdapter(
    data: MutableList<ICustomFindShop>?,
    val onClick : ()->Unit
) : BaseQuickAdapter<ICustomFindShop, BaseViewHolder>(
    R.layout.adapter_custom_find_shop, data
) {
    override fun convert(helper: BaseViewHolder, item: ICustomFindShop) {
        helper.setText(R.id.name_tv,item.title)
        val  tagView = helper.getView<TagView>(R.id.tag_view)
        if (item.id=="7"){
            helper.setGone(R.id.recycle_view,false)
            helper.setVisible(R.id.tag_view,true)
            initTag(tagView, item.list,item.selectType,item.max,item.id)
        }else{
            helper.setVisible(R.id.recycle_view,true)
            helper.setGone(R.id.tag_view,false)
            val recyclerView  = helper.getView<RecyclerView>(R.id.recycle_view)
            // Rows are recycled, so the divider is added only to a RecyclerView that has none;
            // without this check each rebind would add another decoration and widen the gaps.
            if (recyclerView.itemDecorationCount==0){
                val color = mContext.resources.getDimension(R.dimen.wh_24px).toInt()
                val mDecoration =  GridDividerDecoration(color,false)
                mDecoration.setStartFrom(0)
                mDecoration.setEndFromSize(0)
                recyclerView.addItemDecoration(mDecoration)
            }
            // A new inner adapter is built on each bind over the same item.list, so toggling a
            // Node here changes the object this outer item holds.
            val customAdapter = CustomAdapter(item.list)
            recyclerView.adapter= customAdapter
            customAdapter.setOnItemClickListener { adapter, view, position ->
                val itemSub = adapter.getItem(position) as Node
                // A second tap on a chosen option clears it, whatever the selectType.
                if (itemSub.select){
                    itemSub.select = false
                }else{
                    // Single choice: each Node is set to whether it is the tapped one, then the
                    // whole grid is redrawn because other cells may have turned off.
                    if (item.selectType==0) {//自定义 单选
                        val allList =  adapter.data as List<Node>
                        for (i in allList) {
                            i.select = i == itemSub
                        }
                        adapter.notifyDataSetChanged()
                    }else if (item.selectType==2){
                        // Capped choice counts the selected Nodes in this group. With max 3 and
                        // two chosen, the tap selects a third; a further tap shows a toast with
                        // the limit and changes nothing. A null max means no cap.
                        val list = item.list!!.filter { data -> data.select }
                        val size = list.size
                        val value = if (item.selectType==0) 1 else item.max
                        if (value == null || size<value){
                            itemSub.select = true
                        }else{
                            RalrolixToast.showShort("最多只能选择${value}个")
                        }
                    }else{
                        itemSub.select = true
                    }
                }
                adapter.notifyItemChanged(position)
                onClick()
            }
        }
    }

    private fun initTag(
        tagView: TagView,
        otherList: MutableList<Node>?,
        type: Int?,
        max: Int?,
        id: String?
    ) {
       // The TagView is reused across binds, so old tags are cleared before this group's tags are
       // added.
       tagView.removeAllTags()
        if(ListUtil.isNotNull(otherList)) {
            // The group id is kept on the view so the click listener can find the matching groups
            // in data.
            tagView.tag = id
            tagView.visibility= View.VISIBLE
            for (i in 0 until otherList!!.size) {
                val item = otherList[i].title
                // Nodes with empty titles get no tag, so tag positions may not match list indices;
                // each tag therefore carries its own Node in other.
                if (!TextUtils.isEmpty(item)) {
                    val tag = Tag(item)
                    tag.other = otherList[i]
                    tag.tagTextColor = Color.parseColor("#5E6C84")
                    tag.layoutColor = Color.parseColor("#EBECF0")
                    tag.layoutColorPress = Color.parseColor("#0A57A8")
                    tag.radius = 13f
                    tag.tagTextSize = mContext.resources.getDimension(R.dimen.font_14px)
                    tag.layoutBorderSize = 0f
                    tag.layoutBorderColor = Color.parseColor("#FFFFFF")
                    tag.tagSelectedTextColor = Color.parseColor("#FFFFFF")
                    tag.isDeletable = false
                    tag.isSelected = otherList[i].select
                    tagView.addTag(tag)
                }
            }
            // The TagView sets the tapped tag to the opposite of its state, getting the cap for
            // selectType 2 and a boolean otherwise. tagM.isSelected is read after that call.
            tagView.setOnTagClickListener { position, tagM ->
                if (type == 2) {
                    if (max != null) {
                        tagView.setTagSelected(max, position, !tagM.isSelected)
                    }
                } else {
                    tagView.setTagSelected(type != 0, position, !tagM.isSelected)
                }
                val node = tagM.other as Node
                val id = tagView.tag as String
                // Nodes are matched by title across every group with the stored id. A capped group
                // selects a Node only while fewer than max are chosen, and a single-choice group
                // clears every other title.
                if (tagM.isSelected) {//下面的集合对应选中
                    data.filter {
                            l -> l.id == id
                    }.forEach {
                            iCustomFindShop ->
                        iCustomFindShop.list?.forEach {
                                nodeT ->
                            if (node.title==nodeT.title){
                                if (type!=2){
                                    nodeT.select = true
                                }else{
                                   val nodeCount =  iCustomFindShop.list!!.filter { node->
                                        node.select
                                    }.size
                                    if (max == null || nodeCount<max){
                                        nodeT.select = true
                                    }
                                }
                            }else if (type==0){
                                nodeT.select = false
                            }
                        }
                    }
                } else {
                    data.filter {
                            l -> l.id == id
                    }.forEach {
                            iCustomFindShop ->
                        iCustomFindShop.list?.forEach {
                                nodeT ->
                            if (node.title==nodeT.title){
                                nodeT.select = false
                            }
                        }
                    }
                }
                onClick()
            }
        }else{
            tagView.visibility= View.GONE
        }
    }
}
