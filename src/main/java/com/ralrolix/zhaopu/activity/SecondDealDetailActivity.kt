/*
 * Shows the detail of one second-hand transaction, identified by the "mId" extra. onActivityCreate
 * binds the views, attaches the adapters and click handlers, and then asks SecondDealModel for the
 * detail. The model reports back through onDetail, which fills in the cover, title, two key/value
 * sections, attachments, status flow and agent card. onDetail also stores the phone number and the
 * whole detail in view tags for the call and chat buttons. Tapping an attachment either offers to
 * open a cached copy or starts a download that ends in onDownComplete; tapping a status step opens
 * one of two screens chosen by its flow node.
 */
package com.ralrolix.zhaopu.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.adapter.ContractAdapter
import com.ralrolix.zhaopu.adapter.DealKeyValueAdapter
import com.ralrolix.zhaopu.adapter.StatusAdapter
import com.ralrolix.zhaopu.base.BaseTitleActivity
import com.ralrolix.zhaopu.been.DealDetail2
import com.ralrolix.zhaopu.been.InfoXX
import com.ralrolix.zhaopu.dialog.MessageDialog
import com.ralrolix.zhaopu.interfaces.IFile
import com.ralrolix.zhaopu.interfaces.ISecondDealModel
import com.ralrolix.zhaopu.model.SecondDealModel
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.util.RalrolixUtil
import com.ralrolix.zhaopu.util.SweetTea
import com.ralrolix.zhaopu.util.UIUtils
import java.io.File

class SecondDealDetailActivity : BaseTitleActivity(), ISecondDealModel {
    private var houseCover: ImageView? = null
    private var baseLin: LinearLayout? = null
    private var titleTv: TextView? = null
    private var subjectTv: TextView? = null
    /**
     * The adapters start with no data and are filled by setNewData in onDetail.
     */
    private val mContractAdapter: ContractAdapter by lazy { ContractAdapter(null) }
    private var subjectRecycleView: RecyclerView? = null
    private var subject2RecycleView: RecyclerView? = null
    private var subject2Tv: TextView? = null
    private val mStatusAdapter: StatusAdapter by lazy { StatusAdapter(null) }
    private var statusRecycleView: RecyclerView? = null
    private val dealKeyValueAdapter1: DealKeyValueAdapter by lazy { DealKeyValueAdapter(null) }
    private val dealKeyValueAdapter2: DealKeyValueAdapter by lazy { DealKeyValueAdapter(null) }
    private var agentHeadIv: ImageView? = null
    private var agentTypeTv: TextView? = null
    private var agentNameTv: TextView? = null
    private var callIv: ImageView? = null
    private var imIv: ImageView? = null
    private var contractRecycleView: RecyclerView? = null
    private var contractLin: LinearLayout? = null
    private var countTv: TextView? = null
    /**
     * The model is given this activity as its ISecondDealModel callback, so its results arrive in
     * onDetail and onDownComplete; it is released in onDestroy.
     */
    private val model: SecondDealModel by lazy { SecondDealModel(this) }

    /**
     * Because of the !!, reading mId throws if the activity was opened without the "mId" extra;
     * start always sets it. It is first read by the getDetail call at the end of onActivityCreate.
     */
    private val mId: String by lazy { intent.getStringExtra("mId")!! }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        setTtle("二手交易详情")
        houseCover = findViewById(R.id.house_cover)
        baseLin = findViewById(R.id.base_lin)
        titleTv = findViewById(R.id.title_tv)
        subjectTv = findViewById(R.id.subject_tv)
        subject2Tv = findViewById(R.id.subject2_tv)
        subjectRecycleView = findViewById(R.id.subject_rcv)
        subjectRecycleView?.adapter = dealKeyValueAdapter1
        subject2RecycleView = findViewById(R.id.subject2_rcv)
        subject2RecycleView?.adapter = dealKeyValueAdapter2
        agentHeadIv = findViewById(R.id.agent_head_iv)
        agentTypeTv = findViewById(R.id.agent_type_tv)
        agentNameTv = findViewById(R.id.agent_name_tv)
        callIv = findViewById(R.id.call_iv)
        imIv = findViewById(R.id.im_iv)
        callIv?.setOnClickListener {
            // The tag holds the agent's phone number, stored by onDetail; a tap before the detail
            // has loaded does nothing.
            (it.tag as? String)?.let { phone -> RalrolixUtil.callPhone(this, phone) }
        }
        imIv?.setOnClickListener {
            // The tag holds the whole DealDetail2 stored by onDetail. Until the detail has loaded,
            // the cast yields null and the tap is ignored.
            val dealDetail2 = it.tag as? DealDetail2 ?: return@setOnClickListener
            ConversationActivity.startConversation(
                this,
                dealDetail2.imAccount,
                dealDetail2.agentName,
                0,
                dealDetail2.mobile
            )
        }
        contractRecycleView = findViewById(R.id.contract_recycle_view)
        contractLin = findViewById(R.id.contract_lin)
        countTv = findViewById(R.id.count_tv)
        contractRecycleView?.adapter = mContractAdapter
        mContractAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as IFile
            // The cached copy is looked for in the app's external cache directory under name plus
            // type; for example, name "contract" and type "pdf" give <cache>/contract.pdf.
            val path =
                PathUtils.getExternalAppCachePath() + File.separator + item.iFileName + "." + item.iFileType
            if (FileUtils.isFileExists(path)) {
                MessageDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("${item.iFileName}已经存在，是否打开")
                    .setNegativeButtonText("取消")
                    .setPostButtonText("打开")
                    .setOnClickListener(object : MessageDialog.onClickListener {
                        override fun onSure() {
                            SweetTea.openFileByPath(
                                this@SecondDealDetailActivity,
                                path
                            )
                        }

                        override fun onCancel() {

                        }

                    }).build().show()
            } else {
                // When the download finishes, the model calls onDownComplete with the saved path,
                // which offers to open the file.
                model.downFile(item.iFileUrl, item.iFileName, item.iFileType)
            }
        }
        statusRecycleView = findViewById(R.id.status_rcv)
        statusRecycleView?.adapter = mStatusAdapter
        mStatusAdapter.setOnItemClickListener { adapter, view, position ->
            val infoXX = adapter.getItem(position) as InfoXX
            // Steps with empty data are ignored, so no screen opens for them.
            if (TextUtils.isEmpty(infoXX.data)) {
                return@setOnItemClickListener
            }
            // Flow nodes 2–6, 9, 10, 15, 16 and 17 open BankExamineActivity, and 7, 8 and 11–14
            // open WarrantActivity. Any other node, such as 1, does nothing. A null title is
            // passed as an empty string.
            when (infoXX.flowNode) {
                2, 3, 4, 5, 6, 9, 15, 10, 16, 17 -> {
                    BankExamineActivity.start(
                        this,
                        infoXX.title ?: "",
                        infoXX.data,
                        infoXX.flowNode
                    )
                }
                7, 8, 11, 12, 13, 14 -> {
                    WarrantActivity.start(this, infoXX.title ?: "", infoXX.data, infoXX.flowNode)
                }
            }
        }
        // The request is made last, after every adapter and listener is in place, so onDetail can
        // fill them as soon as it is called.
        model.getDetail(mId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The model is released after the base class has finished its own teardown.
        model.onDestroy()
    }

    /**
     * A null detail leaves the screen as it is, and the tags stay unset, so the call and chat
     * buttons do nothing.
     */
    override fun onDetail(data: DealDetail2?) {
        data?.let { item ->
            houseCover?.let {
                Glide.with(this).load(item.surfacePicture).into(it)
            }
            UIUtils.setHouseTitle(
                this,
                titleTv,
                "成交物业：",
                "二手",
                item.dealProperty,
            )
            // The first entry of basicInfoList fills the first section and the second entry fills
            // the second. With only one entry, the second section keeps its layout defaults; any
            // entries after the second are not shown.
            if (ListUtil.isNotNull(item.basicInfoList)) {
                if (item.basicInfoList?.size!! > 0) {
                    subjectTv?.text = item.basicInfoList?.get(0)?.name
                    dealKeyValueAdapter1.setNewData(item.basicInfoList?.get(0)?.infoList)
                }
            }
            if (ListUtil.isNotNull(item.basicInfoList)) {
                if (item.basicInfoList?.size!! > 1) {
                    subject2Tv?.text = item.basicInfoList?.get(1)?.name
                    dealKeyValueAdapter2.setNewData(item.basicInfoList?.get(1)?.infoList)
                }
            }
            val attach = item.contractAttach
            // The count is the size of the contract attachment list, or 0 when that list is null;
            // for example, three files give "3个附件".
            countTv?.text = "${attach?.infoList?.size ?: 0}个附件"
            mContractAdapter.setNewData(attach?.infoList)
            mStatusAdapter.setNewData(item.transactionStatus?.infoList)
            agentHeadIv?.let {
                Glide.with(this)
                    .load(item.agentHeaderUrl).placeholder(R.mipmap.ic_default_agent_nan)
                    .error(R.mipmap.ic_default_agent_nan)
                    .into(it)
            }
            agentNameTv?.text = item.agentName
            // These tags are read by the call and chat click listeners set up in onActivityCreate.
            callIv?.tag = item.mobile
            imIv?.tag = item
        }
    }

    /**
     * The path comes from the model after a download started by the attachment click handler, and
     * Open passes it to SweetTea.openFileByPath.
     */
    override fun onDownComplete(path: String) {
        MessageDialog.Builder(this)
            .setTitle("提示")
            .setMessage("文件下载完成，是否打开")
            .setNegativeButtonText("取消")
            .setPostButtonText("打开")
            .setOnClickListener(object : MessageDialog.onClickListener {
                override fun onSure() {
                    SweetTea.openFileByPath(
                        this@SecondDealDetailActivity,
                        path
                    )
                }

                override fun onCancel() {

                }

            }).build().show()
    }

    override fun setLayout(): Int = R.layout.activity_second_deal_detail

    companion object {
        @JvmStatic
        fun start(context: Context, dataId: String) {
            val intent = Intent(context, SecondDealDetailActivity::class.java)
                .putExtra("mId", dataId)
            context.startActivity(intent)
        }
    }
}
