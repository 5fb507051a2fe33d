/*
 * Shows one new-estate deal's detail screen. On creation it binds the views, wires the click
 * handlers and asks DealModel for the detail keyed by the "dataId" extra. Results come back
 * through the IDealModel callbacks: onData fills the rows and the feedback and attachment lists,
 * and onDownComplete follows an attachment download. A CommentEvent from EventBus fetches the same
 * detail again so the screen re-renders. The EventBus registration made in onActivityCreate is
 * paired with the unregistration in onDestroy, which also tears down the model.
 */
package com.ralrolix.zhaopu.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.adapter.ContractAdapter
import com.ralrolix.zhaopu.adapter.LookFeedbackAdapter
import com.ralrolix.zhaopu.base.BaseTitleActivity
import com.ralrolix.zhaopu.been.CommentEvent
import com.ralrolix.zhaopu.been.DealDetail
import com.ralrolix.zhaopu.dialog.MessageDialog
import com.ralrolix.zhaopu.interfaces.IDealModel
import com.ralrolix.zhaopu.interfaces.IFile
import com.ralrolix.zhaopu.interfaces.ILookFeedback
import com.ralrolix.zhaopu.model.DealModel
import com.ralrolix.zhaopu.util.RalrolixUtil
import com.ralrolix.zhaopu.util.SweetTea
import com.ralrolix.zhaopu.util.UIUtils

import java.io.File

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.liushui.textstyleplus.StyleBuilder

class NewEstateDealDetailActivity : BaseTitleActivity(), IDealModel {

    /**
     * Holds the last non-null bean received by onData. It stays null until the first load, so a
     * tap on bt1 before then passes a null projectInfo.
     */
    var mDetail: DealDetail? = null

    /**
     * Created on first use in onActivityCreate and given this activity, which implements
     * IDealModel.
     */
    private val model: DealModel by lazy { DealModel(this) }

    companion object {

        @JvmStatic
        fun start(context: Context, dataId: String) {
            // The extra key here must match the one read by dataId below.
            context.startActivity(Intent(context, NewEstateDealDetailActivity::class.java).putExtra("dataId", dataId))
        }
    }

    /**
     * This is null if the activity was launched without the extra, and the !! uses in
     * onActivityCreate and onEvent would then throw.
     */
    private val dataId by lazy { intent.getStringExtra("dataId") }

    /**
     * Both adapters start with no data and are filled only by setNewData in onData.
     */
    private val mFeedbackAdapter by lazy { LookFeedbackAdapter(null) }

    private val mContractAdapter by lazy { ContractAdapter(null) }

    override fun setLayout(): Int {
        return R.layout.activity_new_estate_deal_detail
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        // Registration happens before the first fetch so that a CommentEvent can trigger a
        // refresh. It must stay balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this)
        setTtle("新盘交易详情")

        houseCover = findViewById(R.id.house_cover)
        titleTv = findViewById(R.id.title_tv)
        statusTv = findViewById(R.id.status_tv)
        areaTv = findViewById(R.id.area_tv)
        checkOutTv = findViewById(R.id.check_out_tv)
        actualTv = findViewById(R.id.actual_tv)
        subscriptionAmountTv = findViewById(R.id.subscription_amount_tv)
        subscriptionDateTv = findViewById(R.id.subscription_date_tv)
        signAmountTv = findViewById(R.id.sign_amount_tv)
        signDateTv = findViewById(R.id.sign_date_tv)
        // Opens LookFeedbackActivity for this deal with the two fixed numeric arguments as given
        // and the project info from the loaded detail.
        bt1 = findViewById<Button>(R.id.btn1)?.apply {
            setOnClickListener { LookFeedbackActivity.start(this@NewEstateDealDetailActivity, 1, 2, dataId!!, mDetail?.projectInfo) }
        }

        agentHeadIv = findViewById(R.id.agent_head_iv)
        agentTypeTv = findViewById(R.id.agent_type_tv)
        agentNameTv = findViewById(R.id.agent_name_tv)
        // The phone number comes from the view's tag, which onData sets. Before data arrives the
        // tag is null, so the cast fails and the click does nothing.
        callIv = findViewById<ImageView>(R.id.call_iv)?.apply { setOnClickListener { v -> val phone = v.tag as? String ?: return@setOnClickListener; RalrolixUtil.callPhone(this@NewEstateDealDetailActivity, phone) } }

        // Works the same way as the call icon, but the tag is the whole DealDetail, so the
        // conversation gets its IM account, agent name and phone.
        imIv = findViewById<ImageView>(R.id.im_iv)?.apply { setOnClickListener { v -> val detail = v.tag as? DealDetail ?: return@setOnClickListener; ConversationActivity.startConversation(this@NewEstateDealDetailActivity, detail.imAccount, detail.agentName, 0, detail.agentPhone) } }

        feedbackRecycleView = findViewById(R.id.recycle_view)
        feedbackLin = findViewById(R.id.feedback_lin)
        feedbackRecycleView?.adapter = mFeedbackAdapter

        contractRecycleView = findViewById(R.id.contract_recycle_view)
        contractLin = findViewById(R.id.contract_lin)
        countTv = findViewById(R.id.count_tv)
        contractRecycleView?.adapter = mContractAdapter
        // Each attachment maps to a fixed cache path: name "contract" with type "pdf" gives
        // "<external app cache>/contract.pdf". If that file already exists, the user is offered to
        // open it instead of downloading it again.
        mContractAdapter.setOnItemClickListener { adapter, view, position ->
            val file = adapter.getItem(position) as IFile
            val path = "${PathUtils.getExternalAppCachePath()}${File.separator}${file.iFileName}.${file.iFileType}"

            if (FileUtils.isFileExists(path)) {
                MessageDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("${file.iFileName}已经存在，是否打开")
                        .setNegativeButtonText("取消")
                        .setPostButtonText("打开")
                        .setOnClickListener(object : MessageDialog.onClickListener {
                            override fun onSure() {
                                SweetTea.openFileByPath(this@NewEstateDealDetailActivity, path)
                            }

                            override fun onCancel() {
                            }
                        })
                        .build().show()
            } else {
                // When the file is not cached it is downloaded, and completion is reported through
                // onDownComplete.
                model.downFile(file.iFileUrl, file.iFileName, file.iFileType)
            }
        }

        // This is the initial fetch; nothing is shown until onData receives a non-null bean.
        model.getDetail(dataId!!)
    }

    private var houseCover: ImageView? = null

    private var titleTv: TextView? = null

    private var statusTv: TextView? = null

    private var areaTv: TextView? = null

    private var checkOutTv: TextView? = null

    private var actualTv: TextView? = null

    private var subscriptionAmountTv: TextView? = null

    private var subscriptionDateTv: TextView? = null

    private var signAmountTv: TextView? = null

    private var signDateTv: TextView? = null

    private var bt1: Button? = null

    private var agentHeadIv: ImageView? = null

    private var agentTypeTv: TextView? = null

    private var agentNameTv: TextView? = null

    private var callIv: ImageView? = null

    private var imIv: ImageView? = null

    private var feedbackLin: LinearLayout? = null

    private var feedbackRecycleView: RecyclerView? = null

    private var countTv: TextView? = null

    private var contractLin: LinearLayout? = null

    private var contractRecycleView: RecyclerView? = null

    /**
     * A null bean is ignored, leaving whatever the screen showed before.
     */
    override fun onData(bean: DealDetail?){
        if (bean == null){
            return
        }
        mDetail = bean
        houseCover?.also {
            Glide.with(this).load(bean.imgUrl).into(it)
        }

        // The title line is built by UIUtils from the label, the "新盘" tag and the project info.
        UIUtils.setNewEstateTitle(this, titleTv, "成交物业：", "新盘", bean.projectInfo)

        StyleBuilder()
                .text("当前状态：")
                .addTextStyle(bean.lastStatus ?: "").textColor(Color.parseColor("#2EC28B"))
                .commit()
                .show(statusTv)

        StyleBuilder()
                .text("退房时间：")
                .addTextStyle(bean.checkOutDate ?: "").textColor(Color.parseColor("#172B4D"))
                .commit()
                .show(checkOutTv)
        // When flag is 1, the check-out row is shown and bt1 is hidden. Any other value hides the
        // check-out row.
        if (bean.flag == 1) {
        checkOutTv?.visibility = View.VISIBLE
        bt1?.visibility = View.GONE
        } else {
            checkOutTv?.visibility = View.GONE
        }

        // The unit is appended only when the value is non-empty, so "85" becomes "面积：85m²", while
        // an empty area leaves just the label and the row is then hidden. The amount rows below
        // follow the same pattern with "元".
        StyleBuilder()
                .text("面积：")
                .addTextStyle(if (TextUtils.isEmpty(bean.area)) "" else "${bean.area}m²").textColor(Color.parseColor("#172B4D"))
                .commit()
                .show(areaTv)
        if (TextUtils.isEmpty(bean.area)){
            areaTv?.visibility = View.GONE
        }



        StyleBuilder()
                .text("认购金额：")
                .addTextStyle(if (TextUtils.isEmpty(bean.subscribeTotal)) "" else "${bean.subscribeTotal}元").textColor(Color.parseColor("#172B4D"))
                .commit()
                .show(subscriptionAmountTv)
        if (TextUtils.isEmpty(bean.subscribeTotal)){
            subscriptionAmountTv?.visibility = View.GONE
        }

        // Date rows show the raw string, or an empty string when it is null, and are hidden when
        // it is empty.
        StyleBuilder()
                .text("认购日期：")
                .addTextStyle(bean.subscribeDate ?: "").textColor(Color.parseColor("#172B4D"))
                .commit()
                .show(subscriptionDateTv)
        if (TextUtils.isEmpty(bean.subscribeDate)){
            subscriptionDateTv?.visibility = View.GONE
        }

        StyleBuilder()
                .text("签约金额：")
                .addTextStyle(if (TextUtils.isEmpty(bean.netSignTotal)) "" else "${bean.netSignTotal}元").textColor(Color.parseColor("#172B4D"))
                .commit()
                .show(signAmountTv)
        if (TextUtils.isEmpty(bean.netSignTotal)){
            signAmountTv?.visibility = View.GONE
        }

        StyleBuilder()
                .text("签约日期：")
                .addTextStyle(bean.netSignDate ?: "").textColor(Color.parseColor("#172B4D"))
                .commit()
                .show(signDateTv)
        if (TextUtils.isEmpty(bean.netSignDate)){
            signDateTv?.visibility = View.GONE
        }

        StyleBuilder()
                .text("实际成交金额：")
                .addTextStyle(if (TextUtils.isEmpty(bean.actualTotal)) "" else "${bean.actualTotal}元").textColor(Color.parseColor("#172B4D"))
                .commit()
                .show(actualTv)
        if (TextUtils.isEmpty(bean.actualTotal)){
            actualTv?.visibility = View.GONE
        }

        // The default agent image is used both while loading and when the load fails.
        agentHeadIv?.also { Glide.with(this).load(bean.agentHeaderUrl).placeholder(R.mipmap.ic_default_agent_nan).error(R.mipmap.ic_default_agent_nan).into(it) }

        agentNameTv?.text = bean.agentName

        // These tags feed the click handlers set up in onActivityCreate.
        callIv?.tag = bean.agentPhone
        imIv?.tag = bean

        // When isEvaluate is 1, the feedback list is shown and bt1 is hidden. Otherwise the
        // feedback section is hidden.
        if (bean.isEvaluate == 1) { // 已评价
            feedbackLin?.visibility = View.VISIBLE
            bt1?.visibility = View.GONE
            mFeedbackAdapter.setNewData(bean.managementList as List<ILookFeedback>?)
        } else {
            feedbackLin?.visibility = View.GONE
        }

        // A null attachment list counts as zero, giving "0个附件".
        countTv?.text = "${bean.dealFileList?.size ?: 0}个附件"
        mContractAdapter.setNewData(bean.dealFileList as List<IFile>?)

    }

    /**
     * Called with the downloaded file's path. Opening is left to the user's choice, and cancelling
     * does nothing.
     */
    override fun onDownComplete(filePath: String) {

        MessageDialog.Builder(this)
                .setTitle("提示")
                .setMessage("文件下载完成，是否打开")
                .setNegativeButtonText("取消")
                .setPostButtonText("打开")
                .setOnClickListener(object : MessageDialog.onClickListener {
                    override fun onSure() {
                        SweetTea.openFileByPath(this@NewEstateDealDetailActivity, filePath)
                    }

                    override fun onCancel() {
                    }
                })
                .build().show()
    }

    /**
     * Any CommentEvent re-fetches this deal's detail, and onData then redraws the screen with the
     * new state.
     */
    @Subscribe
    fun onEvent(event: CommentEvent) {
        model.getDetail(dataId!!)
    }

    /**
     * Unregistering from EventBus stops refresh events after destruction. model.onDestroy releases
     * the model's own resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        model.onDestroy()
    }

}
