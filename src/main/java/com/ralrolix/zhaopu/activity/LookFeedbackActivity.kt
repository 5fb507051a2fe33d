/*
 * Shows a star-rating feedback form for one new-house or second-hand viewing or deal, identified
 * by the id passed in the launching intent. onActivityCreate reads the extras, builds the header
 * and asks LookFeedbackModel for the feedback items. The model answers through the
 * ILookFeedbackData callbacks: onData fills the list, onLabel updates one item after a user
 * rating, and onSubmitSuccess announces the comment and closes the screen. The submit button turns
 * each EvaluationBean into an EvaluateData for the model, which is released in onDestroy.
 */
package com.ralrolix.zhaopu.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.adapter.FeedbackAdapter
import com.ralrolix.zhaopu.api.base.UserModel
import com.ralrolix.zhaopu.base.BaseTitleActivity
import com.ralrolix.zhaopu.been.CommentEvent
import com.ralrolix.zhaopu.been.EvaluateData
import com.ralrolix.zhaopu.been.EvaluationBean
import com.ralrolix.zhaopu.been.SimpleFeedbackName
import com.ralrolix.zhaopu.interfaces.IFeedback
import com.ralrolix.zhaopu.interfaces.ILookFeedbackData
import com.ralrolix.zhaopu.model.LookFeedbackModel
import com.willy.ratingbar.BaseRatingBar
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.JvmStatic

class LookFeedbackActivity : BaseTitleActivity(), ILookFeedbackData {

    /**
     * Created on first use with this activity, so the model can reply through the
     * ILookFeedbackData callbacks.
     */
    val model: LookFeedbackModel by lazy {
        LookFeedbackModel(this)
    }
    /**
     * Both flags default to 1 and are overwritten from the intent; the title reads type 1 as a
     * viewing and any other value as a deal, and houseFlag 1 as new house and any other value as
     * second-hand.
     */
    var type: Int = 1
    var houseFlag: Int = 1
    var mId:String? = null
    private var projectName: TextView? = null
    private var mCheckbox: CheckBox? = null
    private var recycleView: RecyclerView? = null
    /**
     * Starts empty; rows arrive only through onData.
     */
    private val mAdapter: FeedbackAdapter by lazy {
        FeedbackAdapter(null)
    }
    private var btn: Button? = null
    /**
     * Read lazily from the "source" extra and may be null; it is copied into every submitted
     * EvaluateData.
     */
    val source by lazy {
        intent.getStringExtra("source")
    }
    override fun onActivityCreate(savedInstanceState: Bundle?) {
        houseFlag = intent.getIntExtra("houseFlag", 1)
        type = intent.getIntExtra("type", 1)
        mId= intent.getStringExtra("id")
        val name= intent.getStringExtra("projectName")
        // For example, houseFlag 2 with type 1 gives "二手看房评价".
        setTtle("${if (houseFlag == 1) "新盘" else "二手"}${if (type == 1) "看房" else "交易"}评价")

        projectName = findViewById(R.id.project_name)
        if (type == 1) {
            if (houseFlag == 1) {
                projectName?.text = "带看项目:${name}"
            } else {
                projectName?.text = "带看项目:${name}"
            }
        } else {
            if (houseFlag == 1) {
                projectName?.text = "成交物业:${name}"
            } else {
                projectName?.text = "成交物业:${name}"
            }
        }
        mCheckbox = findViewById(R.id.checkbox)
        recycleView = findViewById(R.id.recycle_view)
        btn = findViewById(R.id.con_btn)
        recycleView?.adapter = mAdapter
        val activity= this
        // Only changes made by the user ask for labels. The bar's tag must hold its
        // EvaluationBean, and the rating is cut to an Int, so 3.5 becomes 3. The model's answer
        // comes back in onLabel.
        mAdapter.setOnRatingChangeListener { ratingBar: BaseRatingBar, rating: Float, fromUser: Boolean ->
            if (fromUser) {
                val tag=ratingBar.tag as EvaluationBean
                model.getLabel(tag.objectMark, rating.toInt(), type)
            }
        }

        btn?.setOnClickListener {
            val list = arrayListOf<EvaluateData>()
            // Non-EvaluationBean rows are skipped, so the list holds one entry per rated item.
            mAdapter.data.forEach {
                if (it is EvaluationBean) {
                    val bean=it
                    list.add(
                        EvaluateData().apply {
                            appUserName = UserModel.Get().name
                            appUserPhone = UserModel.GetLoginPhone()
                            dataId = mId
                            // The activity prefix is needed because inside apply, houseFlag, type
                            // and source resolve to the EvaluateData's own properties.
                            houseFlag = activity.houseFlag
                            // Joins the selected labels with commas, so "A" and "B" give "A,B". It
                            // is null when iLabel is null and an empty string when nothing is
                            // selected.
                            label = bean.iLabel?.filter { it.select }?.joinToString(",") {
                                it.label
                            }
                            objectName = bean.objectName
                            remark = bean.inputComment
                            setStarEvel(bean.iStars.toString())
                            type = activity.type
                            source = activity.source
                        }
                    )
                }
            }
            model.submit(list)
        }


        // Loads the items for this flag and type combination; they are delivered to onData.
        model.getFeedbackType(houseFlag, type)
    }

    /**
     * Every row whose objectMark matches gets the new stars and labels, and only that row is
     * redrawn.
     */
    override fun onLabel(starEvel: Int, objectMark: Long,labels:List<SimpleFeedbackName>) {
        mAdapter.data.forEachIndexed { index, data ->
            if ((data as EvaluationBean).objectMark == objectMark) {
                data.iStars = starEvel
                data.iLabel = labels
                mAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun onData(list: MutableList<IFeedback>) {
        mAdapter.setNewData(list)
    }

    override fun onSubmitSuccess() {
        // Tells EventBus subscribers which flag and type combination received a comment before the
        // screen closes.
        EventBus.getDefault().post(CommentEvent(houseFlag,type))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy so the model can drop what it holds for this activity.
        model.onDestory()
    }

    override fun setLayout(): Int {
        return R.layout.activity_look_feedback
    }

    companion object {
        @JvmStatic
        fun start(context: Context, houseFlag: Int, type: Int,id:String,projectName:String?,source:String? = null) {
            context.startActivity(
                Intent(
                    context,
                    LookFeedbackActivity::class.java
                ).putExtra("houseFlag", houseFlag)
                    .putExtra("type", type)
                    .putExtra("id", id)
                    .putExtra("projectName", projectName)
                    .putExtra("source", source)
            )
        }
    }


}
