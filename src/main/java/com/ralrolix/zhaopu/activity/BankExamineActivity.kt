/*
 * Shows a read-only summary of one step in a loan or property workflow, chosen by an integer node
 * code. The static start method packs a title, a JSON string and the node code into an Intent. On
 * creation the activity sets the title, binds the list to a key/value adapter and calls initData.
 * initData parses the JSON into the bean type for that node, builds label/value rows and hands
 * them to the adapter. A non-empty remark is shown in a footer appended to a bottom container, and
 * an empty row list hides the RecyclerView.
 */
package com.ralrolix.zhaopu.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.adapter.KeyValueAdapter
import com.ralrolix.zhaopu.base.BaseTitleActivity
import com.ralrolix.zhaopu.been.BackFile
import com.ralrolix.zhaopu.been.BackMoney
import com.ralrolix.zhaopu.been.BankExamine
import com.ralrolix.zhaopu.been.CheckMoney
import com.ralrolix.zhaopu.been.Face
import com.ralrolix.zhaopu.been.KeyValue
import com.ralrolix.zhaopu.been.LogOff
import com.ralrolix.zhaopu.been.MoneyReview
import com.ralrolix.zhaopu.been.ProfileBack
import com.ralrolix.zhaopu.been.Review
import com.ralrolix.zhaopu.interfaces.IBankExamine
import com.ralrolix.zhaopu.interfaces.IKeyValue
import com.ralrolix.zhaopu.model.BankExamineModel
import com.ralrolix.zhaopu.util.GsonUtil
import com.ralrolix.zhaopu.util.ListUtil

import kotlin.jvm.JvmStatic

class BankExamineActivity : BaseTitleActivity(), IBankExamine {

    /**
     * Found in onActivityCreate, and hidden by initData when a branch produces no rows.
     */
    private var recycleView: RecyclerView? = null
    /**
     * Bottom container that receives the remark footer; it only becomes visible when a remark is
     * present.
     */
    private var floorLin: LinearLayout? = null
    val mAdapter by lazy {
        KeyValueAdapter(null)
    }

    /**
     * Inflated once, on first access, and shared by every branch. A View can have only one parent,
     * so it may be added to floorLin just once; initData runs once per onActivityCreate, which
     * keeps that true.
     */
    val footer: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.deal_remark_layout, null, false)
    }
    val model: BankExamineModel by lazy {
        BankExamineModel(this)
    }

    /**
     * The three extras below are read lazily from the launching Intent, so they must not be
     * touched before the activity has its intent; they are filled by start.
     */
    val mTitle by lazy {
        intent.getStringExtra("title")
    }
    /**
     * If no flowNode extra is stored, this is 0, which matches no branch in initData, so neither
     * the list nor the footer is filled.
     */
    val flowNode by lazy {
        intent.getIntExtra("flowNode", 0)
    }
    val mJson by lazy {
        intent.getStringExtra("json")
    }

    /**
     * The order matters: the adapter must be attached and floorLin found before initData, because
     * initData fills the adapter and adds the footer to floorLin.
     */
    override fun onActivityCreate(savedInstanceState: Bundle?) {
        setTtle(mTitle)
        recycleView = findViewById(R.id.recycle_view)
        recycleView?.adapter = mAdapter
        floorLin = findViewById(R.id.floor_lin)
        initData()
    }

    /**
     * Appends a unit only when there is a value, so a missing field shows blank rather than a lone
     * unit. For example, ("4.9", "%") gives "4.9%", and null or "" gives "".
     */
    private fun getValueWithUnit(value: String?, unit: String): String {
        return if (TextUtils.isEmpty(value)) "" else "$value$unit"
    }

    /**
     * Picks a branch by flowNode. Each branch parses mJson into its own bean, adds rows, shows the
     * remark footer if the remark is non-empty, and then passes the rows to the adapter. Codes
     * without a branch leave the screen empty.
     */
    private fun initData() {
        when (flowNode) {
            //面签
            5 -> {
                val mList = arrayListOf<IKeyValue>()
                val face = GsonUtil.GsonToBean(mJson, Face::class.java)
                // Boolean fields are compared with == true, so a null flag shows the same label as
                // false.
                mList.add(
                    KeyValue(
                        "预约面签:",
                        if (face.appointRes == true) "已预约" else "未预约"
                    )
                )
                mList.add(KeyValue("预约时间:", face.resTime))
                mList.add(KeyValue("面签银行:", face.resBank))
                var openCard = ""
                // The seller flag is checked first, so if both flags are true only the seller
                // label appears. If neither is true, the row shows an empty value.
                when {
                    face.sellerActivateCard == true -> {
                        openCard = "卖家开卡"
                    }
                    face.buyerActivateCard == true -> {
                        openCard = "买家开卡"
                    }
                }
                mList.add(KeyValue("开卡方:", openCard))
                mList.add(
                    KeyValue(
                        "面签:",
                        if (face.interview == true) "已面签" else "未面签"
                    )
                )
                mList.add(KeyValue("面签时间:", face.interviewTime))
                mList.add(KeyValue("贷款金额:", face.loanAmount))
                // Term and rate go through getValueWithUnit, so they are blank when missing. The
                // amount is shown as stored, with no unit.
                mList.add(KeyValue("贷款期限:", getValueWithUnit(face.loanYear, "年")))
                mList.add(KeyValue("贷款利率:", getValueWithUnit(face.loanRate, "%")))
                if (!TextUtils.isEmpty(face.remark)) {
                    footer.findViewById<TextView>(R.id.remark_tv).text =
                        face.remark
                    floorLin?.addView(footer)
                    floorLin?.visibility = View.VISIBLE
                }
                mAdapter.setNewData(mList)
                // This branch always adds rows, so this check never hides the list here. It only
                // matters in branches that add rows conditionally or not at all.
                if (ListUtil.isNull(mList)) {
                    recycleView?.visibility = View.GONE
                }
            }
            //银行审核
            6 -> {
                val mList = arrayListOf<IKeyValue>()
                val bean = GsonUtil.GsonToBean(mJson, BankExamine::class.java)
                mList.add(
                    KeyValue(
                        "银行审批:",
                        if (bean.bankApproved == true) "已通过" else "未通过"
                    )
                )
                mList.add(KeyValue("通过时间:", bean.passTime))
                mList.add(KeyValue("贷款银行:", bean.loanBank))
                mList.add(KeyValue("贷款金额:", bean.loanAmount))
                mList.add(KeyValue("贷款利率:", getValueWithUnit(bean.loanRate, "%")))
                if (!TextUtils.isEmpty(bean.remark)) {
                    footer.findViewById<TextView>(R.id.remark_tv).text =
                        bean.remark
                    floorLin?.addView(footer)
                    floorLin?.visibility = View.VISIBLE
                }
                mAdapter.setNewData(mList)
                if (ListUtil.isNull(mList)) {
                    recycleView?.visibility = View.GONE
                }
            }
            //只显示备注
            3 -> {
                // This list stays empty, so the RecyclerView is always hidden and only the remark,
                // if any, is shown.
                val mList = arrayListOf<IKeyValue>()
                val bean = GsonUtil.GsonToBean(mJson, Review::class.java)

                if (!TextUtils.isEmpty(bean.remark)) {
                    footer.findViewById<TextView>(R.id.remark_tv).text =
                        bean.remark
                    floorLin?.addView(footer)
                    floorLin?.visibility = View.VISIBLE
                }
                mAdapter.setNewData(mList)
                if (ListUtil.isNull(mList)) {
                    recycleView?.visibility = View.GONE
                }
            }
            //预约评估
            4 -> {
                // Appraisal booking: the report-status row reads pass, and null counts as not
                // done.
                val mList = arrayListOf<IKeyValue>()
                val bean = GsonUtil.GsonToBean(mJson, MoneyReview::class.java)
                mList.add(KeyValue("预约评估时间:", bean.evaluationTime))
                mList.add(KeyValue("预约评估公司:", bean.evaluationCompany))
                mList.add(KeyValue("现场勘察时间:", bean.surveyTime))
                mList.add(
                    KeyValue(
                        "初评报告:",
                        if (bean.pass == true) "已完成" else "未完成"
                    )
                )
                mList.add(KeyValue("评估总价:", bean.totalPrice))
                mList.add(KeyValue("评估单价:", bean.unitPrice))
                if (!TextUtils.isEmpty(bean.remark)) {
                    footer.findViewById<TextView>(R.id.remark_tv).text =
                        bean.remark
                    floorLin?.addView(footer)
                    floorLin?.visibility = View.VISIBLE
                }
                mAdapter.setNewData(mList)
                if (ListUtil.isNull(mList)) {
                    recycleView?.visibility = View.GONE
                }
            }
            //只显示备注
            2 -> {
                // Same remark-only display as node 3, parsed into the same Review type; the
                // RecyclerView is always hidden.
                val mList = arrayListOf<IKeyValue>()
                val bean = GsonUtil.GsonToBean(mJson, Review::class.java)

                if (!TextUtils.isEmpty(bean.remark)) {
                    footer.findViewById<TextView>(R.id.remark_tv).text =
                        bean.remark
                    floorLin?.addView(footer)
                    floorLin?.visibility = View.VISIBLE
                }
                mAdapter.setNewData(mList)
                if (ListUtil.isNull(mList)) {
                    recycleView?.visibility = View.GONE
                }
            }
            //注销（线上或线下）
            10 -> {
                val mList = arrayListOf<IKeyValue>()
                val bean = GsonUtil.GsonToBean(mJson, LogOff::class.java)
                // A single row whose label depends on cancellationType. Only the exact string "xs"
                // selects the first label, and any other value, including null, selects the
                // second. The value is the cancellation time.
                mList.add(
                    KeyValue(
                        if ("xs" == bean.cancellationType) "线上注销:" else "线下注销:",
                        bean.cancellationTime
                    )
                )
                if (!TextUtils.isEmpty(bean.remark)) {
                    footer.findViewById<TextView>(R.id.remark_tv).text = bean.remark
                    floorLin?.addView(footer)
                    floorLin?.visibility = View.VISIBLE
                }
                mAdapter.setNewData(mList)
                if (ListUtil.isNull(mList)) {
                    recycleView?.visibility = View.GONE
                }
            }
            //取证回款
            9 -> {
                // Three time rows, always added whether or not they are empty.
                val mList = arrayListOf<IKeyValue>()
                val bean = GsonUtil.GsonToBean(mJson, CheckMoney::class.java)
                mList.add(KeyValue("预约还款时间:", bean.repayTime))
                mList.add(KeyValue("银行扣款时间:", bean.cutTime))
                mList.add(KeyValue("取证时间:", bean.takenTime))
                if (!TextUtils.isEmpty(bean.remark)) {
                    footer.findViewById<TextView>(R.id.remark_tv).text = bean.remark

                    floorLin?.addView(footer)
                    floorLin?.visibility = View.VISIBLE
                }
                mAdapter.setNewData(mList)
                if (ListUtil.isNull(mList)) {
                    recycleView?.visibility = View.GONE
                }
            }
            //归档
            15 -> {
                // One label-only row (empty value) is added for each document flag that is true.
                // If no flag is true the list is empty and the RecyclerView is hidden, leaving
                // only a possible remark. For example, only stampTax == true gives one row.
                val mList = arrayListOf<IKeyValue>()
                val bean = GsonUtil.GsonToBean(mJson, BackFile::class.java)
                if (bean.estateCertificate == true) {
                    mList.add(KeyValue("不动产权证", ""))
                }
                if (bean.estateRegCertificate == true) {
                    mList.add(KeyValue("不动产权登记证明", ""))
                }
                if (bean.transferVoucher == true) {
                    mList.add(KeyValue("转账凭条", ""))
                }
                if (bean.mortgageRegInvoice == true) {
                    mList.add(KeyValue("抵押登记发票", ""))
                }
                if (bean.stampTax == true) {
                    mList.add(KeyValue("印花税", ""))
                }
                if (!TextUtils.isEmpty(bean.remark)) {
                    footer.findViewById<TextView>(R.id.remark_tv).text = bean.remark
                    floorLin?.addView(footer)
                    floorLin?.visibility = View.VISIBLE
                }
                mAdapter.setNewData(mList)
                if (ListUtil.isNull(mList)) {
                    recycleView?.visibility = View.GONE
                }
            }
            //档案回传
            17 -> {
                // Same flag-to-row pattern as node 15, with three possible documents; zero true
                // flags hide the list.
                val mList = arrayListOf<IKeyValue>()
                val bean = GsonUtil.GsonToBean(mJson, ProfileBack::class.java)
                if (bean.loanContract == true) {
                    mList.add(KeyValue("借款合同", ""))
                }
                if (bean.mortgageContract == true) {
                    mList.add(KeyValue("抵押合同", ""))
                }
                if (bean.otherDoc == true) {
                    mList.add(KeyValue("其他", ""))
                }
                if (!TextUtils.isEmpty(bean.remark)) {
                    footer.findViewById<TextView>(R.id.remark_tv).text = bean.remark
                    floorLin?.addView(footer)
                    floorLin?.visibility = View.VISIBLE
                }
                mAdapter.setNewData(mList)
                if (ListUtil.isNull(mList)) {
                    recycleView?.visibility = View.GONE
                }
            }
            //确认放款
            16 -> {
                // A single lending-time row, so the list is never empty in this branch.
                val mList = arrayListOf<IKeyValue>()
                val bean = GsonUtil.GsonToBean(mJson, BackMoney::class.java)
                mList.add(KeyValue("确认放款时间:", bean.lendingTime))
                if (!TextUtils.isEmpty(bean.remark)) {
                    footer.findViewById<TextView>(R.id.remark_tv).text = bean.remark
                    floorLin?.addView(footer)
                    floorLin?.visibility = View.VISIBLE
                }
                mAdapter.setNewData(mList)
                if (ListUtil.isNull(mList)) {
                    recycleView?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Layout that supplies recycle_view and floor_lin, which onActivityCreate looks up.
     */
    override fun setLayout(): Int {
        return R.layout.activity_bank_examine
    }


    companion object {
        @JvmStatic
        fun start(context: Context, title: String, json: String?, integer: Int?) {
            val intent = Intent(context, BankExamineActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("json", json)
            intent.putExtra("flowNode", integer)
            context.startActivity(intent)
        }
    }

}
