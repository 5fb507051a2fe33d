/*
 * Shows the details of one workflow stage as a list. The stage's data arrives as a JSON string in
 * the launching Intent. start packs a title, the JSON and a flowNode code into extras.
 * onActivityCreate sets the title, attaches the adapter and calls initData. initData picks a bean
 * class by flowNode, splits each attachment list into image and non-image entries, and hands
 * WarrantItem rows plus an optional remark footer to the adapter. Tapping a file either offers to
 * open a cached copy or asks WarrantModel to download it, which reports back through
 * onDownComplete.
 */
package com.ralrolix.zhaopu.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.adapter.WarrantAdapter
import com.ralrolix.zhaopu.base.BaseTitleActivity
import com.ralrolix.zhaopu.been.Fee
import com.ralrolix.zhaopu.been.FileForm
import com.ralrolix.zhaopu.been.IPhoto
import com.ralrolix.zhaopu.been.KeyValue
import com.ralrolix.zhaopu.been.LoanContract
import com.ralrolix.zhaopu.been.Report
import com.ralrolix.zhaopu.been.Survey
import com.ralrolix.zhaopu.been.TransferBean
import com.ralrolix.zhaopu.been.WarrantBean
import com.ralrolix.zhaopu.been.WarrantItem
import com.ralrolix.zhaopu.dialog.MessageDialog
import com.ralrolix.zhaopu.interfaces.IFile
import com.ralrolix.zhaopu.interfaces.IKeyValue
import com.ralrolix.zhaopu.interfaces.IWarrantModel
import com.ralrolix.zhaopu.model.WarrantModel
import com.ralrolix.zhaopu.util.GsonUtil
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.util.SweetTea

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils

import java.io.File

/**
 * 权证信息
 */
class WarrantActivity : BaseTitleActivity(), IWarrantModel {

    /**
     * Entry point for callers; the three extras written here are the only inputs read back by the
     * lazy mTitle, mJson and flowNode properties.
     */
    companion object {
        @JvmStatic
        fun start(
            context: Context,
            title: String,
            json: String?,
            flowNode: Int?
        ) {
            // The extra keys "title", "json" and "flowNode" must match the keys read back below,
            // or the activity gets null or 0.
            context.startActivity(Intent(context, WarrantActivity::class.java).apply {
                putExtra("title", title)
                putExtra("json", json)
                putExtra("flowNode", flowNode)
            })
        }
    }

    private var smart: SmartRefreshLayout? = null
    /**
     * Assigned in onActivityCreate before initData runs, so the lazy footer can use it as the
     * inflation parent.
     */
    private var recycleView: RecyclerView? = null
    /**
     * The adapter is built with no data; rows arrive later through setNewData in initData. The
     * first callback opens an image in BrowsePhotoActivity. The second handles taps on non-image
     * attachments.
     */
    val mAdapter by lazy {
        WarrantAdapter(
            null,
            { BrowsePhotoActivity.start(this, it.iUrl) },
            {
                // The local path is the external app cache directory plus name and type, e.g. name
                // "contract" and type "pdf" give "<cache>/contract.pdf". Only this exact path is
                // checked, so a differently named file in the cache is not found.
                val filePath =
                    "${PathUtils.getExternalAppCachePath()}${File.separator}${it.iFileName}.${it.iFileType}"
                // If a cached copy exists, the user is asked whether to open it; otherwise the
                // model is asked to download the file.
                if (FileUtils.isFileExists(filePath)) {
                    MessageDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("${it.iFileName}已经存在，是否打开")
                        .setNegativeButtonText("取消")
                        .setPostButtonText("打开")
                        .setOnClickListener(object : MessageDialog.onClickListener {
                            override fun onSure() {
                                SweetTea.openFileByPath(this@WarrantActivity, filePath)
                            }

                            override fun onCancel() {
                            }
                        })
                        .build().show()
                } else
                    model.downFile(it.iFileUrl, it.iFileName, it.iFileType)
            }
        )
    }
    /**
     * Passes this activity as the IWarrantModel listener, so a finished download reaches
     * onDownComplete.
     */
    val model by lazy { WarrantModel(this) }
    /**
     * Inflated with the RecyclerView as parent and attachToRoot false, so it gets list layout
     * params without being added. It is first touched in initData, after recycleView is set.
     */
    val footer by lazy {
        LayoutInflater.from(this).inflate(R.layout.deal_remark_layout, recycleView, false)
    }

    val mTitle by lazy {
        intent.getStringExtra("title")
    }
    /**
     * A missing extra yields 0, which matches no branch of initData, so the list stays empty.
     */
    val flowNode by lazy {
        intent.getIntExtra("flowNode", 0)
    }
    val mJson by lazy {
        intent.getStringExtra("json")
    }

    /**
     * Order matters: the RecyclerView reference and adapter must be in place before initData adds
     * the footer and data to that adapter.
     */
    override fun onActivityCreate(savedInstanceState: Bundle?) {
        setTtle(mTitle)
        this.recycleView = findViewById(R.id.recycle_view)
        this.recycleView?.adapter = mAdapter
        initData()
    }

    /**
     * 类型返会图片类型的集合
     */
    private fun getPhotosList(list: List<FileForm>?): List<IPhoto>? {
        if (ListUtil.isNull(list)) return null
        return list?.filter {
            return@filter arrayOf("JPG", "JPEG", "PNG", "BMP").contains(it.iFileType?.toUpperCase())
        }?.toMutableList() as MutableList<IPhoto>
    }

    /**
     * 类型返会附件类型的集合
     */
    private fun getFilesList(list: List<FileForm>?): List<IFile>? {
        // The exact complement of getPhotosList. Every entry of a non-empty list, including one
        // with a null or unknown type such as "pdf", lands in exactly one of the two lists.
        if (ListUtil.isNull(list)) return null
        return list?.filter {
            return@filter !arrayOf(
                "JPG",
                "JPEG",
                "PNG",
                "BMP"
            ).contains(it.iFileType?.toUpperCase())
        }?.toMutableList() as MutableList<IFile>
    }

    /**
     * Each flowNode branch decodes mJson into its own bean class. It then builds one or two
     * WarrantItem rows from that bean: list1 holds key-value lines, list2 holds images and list3
     * holds other files from the same attachment list. The remark footer is attached before
     * setNewData. Codes other than 7, 8, 11, 12, 13 and 14 do nothing.
     */
    private fun initData() {
        when (flowNode) {
            7 -> {
                val list = ArrayList<WarrantItem>()
                val report = GsonUtil.GsonToBean(mJson, Report::class.java)
                list.add(WarrantItem().apply {
                    // The flags are nullable Booleans compared with == true, so a null flag shows
                    // the negative text, e.g. "未通知".
                    list1 = arrayListOf(
                        KeyValue(
                            "通知出报告:",
                            if (report.noticeReport == true) "已通知" else "未通知"
                        ),
                        KeyValue(
                            "完成缴费:",
                            if (report.completePay == true) "已完成" else "未完成"
                        )
                    )
                    subject2 = "缴费凭证"
                    list2 = getPhotosList(report.payVouchers)
                    list3 = getFilesList(report.payVouchers)
                })
                list.add(WarrantItem().apply {
                    list1 = arrayListOf(
                        KeyValue(
                            "已取评估报告:",
                            if (report.takenReport == true) "是" else "否"
                        )
                    )
                    subject2 = "评估报告"
                    list2 = getPhotosList(report.takenVouchers)
                    list3 = getFilesList(report.takenVouchers)
                })

                // The footer is added only when the remark is non-empty; the same lazy view is
                // reused, with its text set first.
                if (!TextUtils.isEmpty(report.remark)) {
                    footer.findViewById<TextView>(R.id.remark_tv).text = report.remark
                    mAdapter.addFooterView(footer)
                }
                mAdapter.setNewData(list)
            }
            8 -> {//合同取得
                val list = ArrayList<WarrantItem>()
                val report = GsonUtil.GsonToBean(mJson, LoanContract::class.java)
                list.add(WarrantItem().apply {
                    // This local list1 shadows the WarrantItem property of the same name, which is
                    // why the assignment below goes through this@apply.
                    val list1 = ArrayList<IKeyValue>()
                    // Each flag adds its line only when it is true. With all three false or null,
                    // list1 is an empty list rather than null.
                    if (report.contractOut == true) {
                        list1.add(KeyValue("合同已出"))
                    }
                    if (report.contractTaken == true) {
                        list1.add(KeyValue("合同已取"))
                    }
                    if (report.noNeedTaken == true) {
                        list1.add(KeyValue("线上办理无需取合同"))
                    }
                    // Assigns the built list to the WarrantItem property, not to the shadowing
                    // local.
                    this@apply.list1 = list1
                    list2 = getPhotosList(report.contractDocs)
                    list3 = getFilesList(report.contractDocs)
                })
                if (!TextUtils.isEmpty(report.remark)) {
                    footer.findViewById<TextView>(R.id.remark_tv).text = report.remark
                    mAdapter.addFooterView(footer)
                }
                mAdapter.setNewData(list)
            }
            11 -> {//资产核实
                val list = ArrayList<WarrantItem>()
                // Only one row with attachments and no key-value lines; the bean fields used here
                // are assetSurveyCertificates and remark.
                val report = GsonUtil.GsonToBean(mJson, Survey::class.java)
                list.add(WarrantItem().apply {
                    subject2 = "产调声明"
                    list2 = getPhotosList(report.assetSurveyCertificates)
                    list3 = getFilesList(report.assetSurveyCertificates)
                })
                if (!TextUtils.isEmpty(report.remark)) {
                    footer.findViewById<TextView>(R.id.remark_tv).text = report.remark
                    mAdapter.addFooterView(footer)
                }
                mAdapter.setNewData(list)
            }
            12 -> {//过户评估
                val list = ArrayList<WarrantItem>()
                // Two rows come from one Fee bean: the appraisal row with its report files, and
                // the tax row with its receipts.
                val report = GsonUtil.GsonToBean(mJson, Fee::class.java)
                list.add(WarrantItem().apply {
                    subject1 = "过户评估"
                    list1 = arrayListOf(
                        KeyValue("预约评估时间:", report.evaluationTime),
                        KeyValue("预约评估公司:", report.evaluationCompany),
                        KeyValue("现场勘察时间:", report.surveyTime),
                        KeyValue("评估费缴纳时间:", report.appraisalFeePayTime)
                    )
                    subject2 = "过户评估报告"
                    list2 = getPhotosList(report.transferEvaluationReports)
                    list3 = getFilesList(report.transferEvaluationReports)
                })

                list.add(WarrantItem().apply {
                    subject1 = "核缴税费"
                    // Only accountingTax is mapped to yes/no text; the time fields are passed to
                    // KeyValue as they are.
                    list1 = arrayListOf(
                        KeyValue("是否核税:", if (report.accountingTax == true) "是" else "否"),
                        KeyValue("核税时间:", report.accountingTime),
                        KeyValue("缴费时间:", report.payTime),
                        KeyValue("缴税时间:", report.taxTime)
                    )
                    subject2 = "税票"
                    list2 = getPhotosList(report.taxReceipts)
                    list3 = getFilesList(report.taxReceipts)
                })
                if (!TextUtils.isEmpty(report.remark)) {
                    footer.findViewById<TextView>(R.id.remark_tv).text = report.remark
                    mAdapter.addFooterView(footer)
                }

                mAdapter.setNewData(list)
            }
            13 -> {//办理过户
                val list = ArrayList<WarrantItem>()
                // Two rows come from one TransferBean: the transfer itself with its acceptance
                // forms, and the collection of the new title certificate.
                val report = GsonUtil.GsonToBean(mJson, TransferBean::class.java)
                list.add(WarrantItem().apply {
                    subject1 = "办理过户"
                    list1 = arrayListOf(
                        KeyValue("过户时间:", report.transferTime)
                    )
                    subject2 = "过户受理单"
                    list2 = getPhotosList(report.transferAcceptanceForms)
                    list3 = getFilesList(report.transferAcceptanceForms)
                })

                list.add(WarrantItem().apply {
                    subject1 = "取证"
                    list1 = arrayListOf(
                        KeyValue("取证时间:", report.evidenceTime)
                    )
                    subject2 = "新产权证"
                    list2 = getPhotosList(report.newTitleCertificates)
                    list3 = getFilesList(report.newTitleCertificates)
                })
                if (!TextUtils.isEmpty(report.remark)) {
                    footer.findViewById<TextView>(R.id.remark_tv).text = report.remark
                    mAdapter.addFooterView(footer)
                }

                mAdapter.setNewData(list)
            }
            14 -> {
                val list = ArrayList<WarrantItem>()
                // Two rows come from one WarrantBean: mortgage registration with its acceptance
                // forms, and collection with the other warrants.
                val report = GsonUtil.GsonToBean(mJson, WarrantBean::class.java)
                list.add(WarrantItem().apply {
                    subject1 = ""
                    list1 = arrayListOf(
                        KeyValue("抵押登记时间:", report.mortgageRegTime)
                    )
                    subject2 = "受理单"
                    list2 = getPhotosList(report.acceptanceForms)
                    list3 = getFilesList(report.acceptanceForms)
                })

                list.add(WarrantItem().apply {
                    subject1 = ""
                    list1 = arrayListOf(
                        KeyValue("取证时间:", report.takenTime)
                    )
                    subject2 = "他项权证"
                    list2 = getPhotosList(report.otherWarrants)
                    list3 = getFilesList(report.otherWarrants)
                })
                if (!TextUtils.isEmpty(report.remark)) {
                    footer.findViewById<TextView>(R.id.remark_tv).text = report.remark
                    mAdapter.addFooterView(footer)
                }

                mAdapter.setNewData(list)
            }
        }
    }

    /**
     * Called by WarrantModel after downFile finishes. The file at path is opened only if the user
     * confirms in the dialog.
     */
    override fun onDownComplete(path: String) {
        MessageDialog.Builder(this)
            .setTitle("提示")
            .setMessage("文件下载完成，是否打开")
            .setNegativeButtonText("取消")
            .setPostButtonText("打开")
            .setOnClickListener(object : MessageDialog.onClickListener {
                override fun onSure() {
                    SweetTea.openFileByPath(this@WarrantActivity, path)
                }

                override fun onCancel() {
                }
            })
            .build().show()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy so the model can release what it holds once the activity is
        // torn down.
        model.onDestory()
    }

    override fun setLayout(): Int = R.layout.activity_warrant
}
