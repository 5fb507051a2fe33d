/*
 * Binds one feedback row per IFeedback: a name, a star rating bar with a matching rating word,
 * selectable label tags and a free-text comment box. State flows back into the data items, not
 * into the views. Typed text is stored in the item's inputComment, and tag taps set the select
 * flag on labels across all items. Rating changes are not stored here; they are only forwarded to
 * a listener the host registers with setOnRatingChangeListener.
 */
package com.ralrolix.zhaopu.adapter

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.SimpleFeedbackName
import com.ralrolix.zhaopu.interfaces.IFeedback
import com.ralrolix.zhaopu.interfaces.InputTextWatcher
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.view.tagview.Tag
import com.ralrolix.zhaopu.view.tagview.TagView
import com.willy.ratingbar.BaseRatingBar
import com.willy.ratingbar.ScaleRatingBar

/**
 * Desc  房间反馈单
 */
class FeedbackAdapter(data: MutableList<IFeedback>?) :
        BaseQuickAdapter<IFeedback, BaseViewHolder>(R.layout.adapter_feedback_item, data) {


    /**
     * Stays null until setOnRatingChangeListener is called, and until then rating changes are
     * dropped.
     */
    private var mCallBack: BaseRatingBar.OnRatingChangeListener? = null

    fun setOnRatingChangeListener(callBack: BaseRatingBar.OnRatingChangeListener) {
        this.mCallBack = callBack
    }

    override fun convert(helper: BaseViewHolder, item: IFeedback) {
        helper.setText(R.id.name_tv, item.iName)
        val ratingBar = helper.getView<ScaleRatingBar>(R.id.ratingBar)
        ratingBar.rating = item.iStars.toFloat()
        // The bar carries its item as its tag, so the forwarded listener can tell which feedback
        // row the new rating belongs to.
        ratingBar.tag = item
        ratingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            if (null != mCallBack) {
                mCallBack!!.onRatingChange(ratingBar, rating, fromUser)
            }
        }

        //好中差
        val tagView = helper.getView<TagView>(R.id.tag_view)
        initTag(tagView, item.iLabel)
        helper.setText(R.id.desc_tv, getRateType(item.iStars))

        val input = helper.getView<EditText>(R.id.input)
        // Rows are recycled, so the watcher attached for a previous item is still on this
        // EditText. It must come off before setText, or the new text would be written into the old
        // item's comment.
        if (input.tag is TextWatcher) {
            input.removeTextChangedListener(input.tag as TextWatcher)
        }
        // An empty comment sets "" explicitly, which clears text left over from the item this view
        // last showed.
        if (!TextUtils.isEmpty(item.inputComment)) {
            input.setText(item.inputComment)
        } else {
            input.setText("")
        }
        // The new watcher is built for the current item and writes the edited text into that
        // item's inputComment. It is kept in the view's tag so the next bind can remove it.
        val textWatcher = object : InputTextWatcher(item) {
            override fun onAfterTextChanged(s: Editable, iFeedback: IFeedback?) {
                iFeedback?.inputComment = s.toString()
            }
        }
        input.addTextChangedListener(textWatcher)
        input.tag = textWatcher

    }

    //点赞或者不适的标签
    private fun initTag(tagView: TagView, otherList: List<SimpleFeedbackName>?) {
        // The TagView is reused across rows, so the old tags are cleared before this item's labels
        // are added.
        tagView.removeAllTags()
        if (ListUtil.isNotNull(otherList)) {
            for (i in 0 until otherList!!.size) {
                val docTag = otherList[i]
                // Labels with an empty text are skipped, so the tag positions may not match the
                // indices in otherList.
                if (TextUtils.isEmpty(docTag?.label)) {
                    continue
                }
                val tag = Tag(docTag?.label)
                // The label object rides on the tag so the click handler can read its id. The
                // initial selection is taken from the label's select flag.
                tag.other = docTag
                tag.tagTextColor = Color.parseColor("#5E6C84")
                tag.layoutColor = Color.parseColor("#EBECF0")
                tag.layoutColorPress = Color.parseColor("#E8F2FE")
                tag.radius = 13f
                tag.tagTextSize = mContext.resources.getDimension(R.dimen.font_16px)
                tag.layoutBorderSize = 0f
                tag.layoutBorderColor = Color.parseColor("#FFFFFF")
                tag.tagSelectedTextColor = Color.parseColor("#0B57A6")
                tag.isSelected = docTag?.select == true
                tagView.addTag(tag)
            }
            // After asking the TagView to flip the tapped tag, the handler reads
            // clickedTag.isSelected. It copies that value to every label with the same id in every
            // item of data, not only in this row.
            tagView.setOnTagClickListener { position, clickedTag ->
                tagView.setTagSelected(true, position, !clickedTag.isSelected)
                val docTag: SimpleFeedbackName = clickedTag.other as SimpleFeedbackName
                //设置未标签选中状态
                if (clickedTag.isSelected) {
                    for (feedback in data) {
                        feedback.iLabel?.forEach { it1 ->
                            if (docTag.id == it1.id) {
                                it1?.select = true
                            }
                        }
                    }
                } else {
                    for (feedback in data) {
                        feedback.iLabel?.forEach { it1 ->
                            if (docTag.id == it1.id) {
                                it1?.select = false
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns a star count of 1 to 5 into a rating word. Zero, negatives and values above 5 give an
     * empty string.
     */
    private fun getRateType(star: Int): String {
        return when (star) {
            1 -> {
                "非常差"
            }
            2 -> {
                "差"
            }
            3 -> {
                "一般"
            }
            4 -> {
                "好"
            }
            5 -> {
                "非常好"
            }
            else -> ""
        }
    }

}
