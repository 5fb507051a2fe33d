/*
 * Shows viewing-feedback entries: the reviewer's name, a star rating with a matching word, label
 * tags from a comma-separated string, and an optional remark. The tags are rebuilt from scratch on
 * every bind.
 */
package com.ralrolix.zhaopu.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.interfaces.ILookFeedback
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.view.tagview.Tag
import com.ralrolix.zhaopu.view.tagview.TagView
import com.willy.ratingbar.ScaleRatingBar

class LookFeedbackAdapter(data: MutableList<ILookFeedback>?) :
    BaseQuickAdapter<ILookFeedback, BaseViewHolder>(R.layout.adapter_look_feedback_item, data) {
    override fun convert(helper: BaseViewHolder, item: ILookFeedback) {
        helper.setText(R.id.name_tv, item.iName)
        helper.getView<ScaleRatingBar>(R.id.ratingBar).rating = item.iStars.toFloat()
        val tagView = helper.getView<TagView>(R.id.tag_view)
        var tempList: List<String> = mutableListOf<String>()
        // Labels are split on commas. A null iLabel keeps the empty list, so initTag then hides
        // the tag view.
        tempList = item.iLabel?.split(",")?.toList() ?: tempList

        initTag(tagView, tempList)

        helper.setText(R.id.desc_tv, getRateType(item.iStars))

        helper.setText(R.id.remark, item.iRemark)
        // In BaseViewHolder, setGone(id, true) makes the view visible and setGone(id, false) sets
        // it to GONE. An empty remark therefore takes no space in the row.
        if (TextUtils.isEmpty(item.iRemark)) {
            helper.setGone(R.id.remark, false)
        } else {
            helper.setGone(R.id.remark, true)
        }
    }

    private fun initTag(otherTag: TagView, otherList: List<String>) {
        // Clearing first stops tags from a recycled row from piling up with the new ones.
        otherTag.removeAllTags()
        if (ListUtil.isNotNull(otherList)) {
            otherTag.visibility = View.VISIBLE
            for (i in otherList.indices) {
                // Empty pieces are skipped. For example, "a,,b" gives the three pieces "a", "",
                // "b" but only two tags. Each tag gets the same fixed style and cannot be deleted.
                if (TextUtils.isEmpty(otherList[i])) continue
                val tag = Tag(otherList[i])
                tag.other = otherList[i]
                tag.tagTextColor = Color.parseColor("#0B57A6")
                tag.layoutColor = Color.parseColor("#E8F2FE")
                tag.layoutColorPress = Color.parseColor("#E8F2FE")
                tag.radius = 13f
                tag.tagTextSize = mContext.resources.getDimension(R.dimen.font_16px)
                tag.layoutBorderSize = 0f
                tag.layoutBorderColor = Color.parseColor("#FFFFFF")
                tag.tagSelectedTextColor = Color.parseColor("#FFFFFF")
                tag.isDeletable = false
                otherTag.addTag(tag)
            }
        } else {
            otherTag.visibility = View.GONE
        }
    }

    /**
     * Maps stars 1 to 5 onto words from "非常差" up to "非常好". Any other value, such as 0 or 6,
     * returns an empty string.
     */
    private fun getRateType(star: Int): String {
        var temp = ""
        when (star) {
            1 -> temp = "非常差"
            2 -> temp = "差"
            3 -> temp = "一般"
            4 -> temp = "好"
            5 -> temp = "非常好"
        }
        return temp
    }
}
