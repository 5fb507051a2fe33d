/*
 * Collects a customer recommendation on one form and submits it through RecommendModel, which
 * reports back through the IRecommend callbacks (onSmsSend, onDist, onPostDataFinish,
 * onPostDataError). Every click goes through onClick, and each choice is written straight into the
 * single shared mRecommendBean. Setting mInvestType clears the dependent type and property
 * choices. regionList caches the districts of the chosen city and is emptied when the city
 * changes. A referrer who is not logged in must first get an SMS code, which starts a 60-second
 * countdown. The submit then logs in and posts the bean in one model call.
 */
package com.ralrolix.zhaopu.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.activity.EntrustPriceActivity
import com.ralrolix.zhaopu.activity.RuleActivity
import com.ralrolix.zhaopu.activity.SelectAddressActivity
import com.ralrolix.zhaopu.activity.WebBrowseActivity
import com.ralrolix.zhaopu.activity.core.BaseBindingFragment
import com.ralrolix.zhaopu.adapter.TypeAdapter
import com.ralrolix.zhaopu.api.base.UserModel
import com.ralrolix.zhaopu.been.ModifyInfoReq
import com.ralrolix.zhaopu.been.RecType
import com.ralrolix.zhaopu.been.RecommendBean
import com.ralrolix.zhaopu.databinding.FragmentRecommendedCustomerBinding
import com.ralrolix.zhaopu.dialog.NewRegionDialog
import com.ralrolix.zhaopu.dialog.SubmitDialog
import com.ralrolix.zhaopu.interfaces.IRecommend
import com.ralrolix.zhaopu.interfaces.PopItemName
import com.ralrolix.zhaopu.model.RecommendModel
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.util.RalrolixToast

import kotlin.properties.Delegates

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.liushui.textstyleplus.StyleBuilder

/**
 * Acts as the click listener for every form control and as the IRecommend sink for the model's
 * results.
 */
class RecommendedCustomerFragment : BaseBindingFragment<FragmentRecommendedCustomerBinding>(),
        View.OnClickListener, IRecommend {

    /**
     * The model gets this fragment as its callback target, so its results arrive in onSmsSend,
     * onDist, onPostDataFinish and onPostDataError.
     */
    val model: RecommendModel by lazy { RecommendModel(this) }

    /**
     * Set in onAttach and cleared in onDetach, so each use below is null-checked and skipped while
     * the fragment is detached.
     */
    private var mActivity: Activity? = null

    private var param1: String? = null
    private var param2: String? = null
    /**
     * One bean is reused across submissions; the success dialog's continue button resets its
     * fields by hand instead of replacing it.
     */
    val mRecommendBean: RecommendBean by lazy {
        RecommendBean()
    }
    /**
     * Holds the number the last SMS request went to, and this is the number postLoginAndData logs
     * in with. Editing phoneEt afterwards does not change what is submitted.
     */
    var sendPhone: String? = null

    /**
     * The observer runs on every assignment, even the same value. It drops newHouseFlag and
     * propertyType and deselects every option, so no stale choice survives a switch. Example: buy
     * with 新房 (value 1) chosen, then rent tapped, leaves newHouseFlag null and hides typeRcv. The
     * initial value does not fire the observer, so mBinding and the adapters are first touched on
     * the first click.
     */
    var mInvestType: Int by Delegates.observable(0) { _, _, newValue ->
        // 0 未选择  1 购买 2 租赁
        mRecommendBean.newHouseFlag = null
        mRecommendBean.propertyType = null

        for (typeItem in typeList) {
            typeItem.isSelected = false
        }
        mTypeAdapter.notifyDataSetChanged()

        for (propertyItem in propertyList) {
            propertyItem.isSelected = false
        }
        mPropertyAdapter.notifyDataSetChanged()

        when (newValue) {
            // Case 0 leaves demandType as it is; onPostDataFinish clears it separately.
            0 -> {
                mBinding.buyType.setTextColor(Color.parseColor("#333333"))
                mBinding.rentType.setTextColor(Color.parseColor("#333333"))
                mBinding.buyType.isActivated = false
                mBinding.rentType.isActivated = false
                mBinding.typeRcv.visibility = View.GONE
                mBinding.propertyRcv.visibility = View.GONE
            }
            1 -> {
                mBinding.buyType.setTextColor(Color.parseColor("#ffffff"))
                mBinding.rentType.setTextColor(Color.parseColor("#333333"))
                mBinding.buyType.isActivated = true
                mBinding.rentType.isActivated = false
                mBinding.typeRcv.visibility = View.VISIBLE
                mBinding.propertyRcv.visibility = View.VISIBLE
                // demandType 1 makes checkParameter also demand a newHouseFlag, which is why
                // typeRcv is shown only here.
                mRecommendBean.demandType = 1
            }
            2 -> {
                mBinding.buyType.setTextColor(Color.parseColor("#333333"))
                mBinding.rentType.setTextColor(Color.parseColor("#ffffff"))
                mBinding.buyType.isActivated = false
                mBinding.rentType.isActivated = true
                mBinding.typeRcv.visibility = View.GONE
                mBinding.propertyRcv.visibility = View.VISIBLE
                mRecommendBean.demandType = 2
            }
        }

    }
    /**
     * Built in initBeginTime, started only from onSmsSend and cancelled in onDestroy.
     */
    private var timer: CountDownTimer? = null

    val mTypeAdapter: TypeAdapter by lazy {
        TypeAdapter(null)
    }

    val mPropertyAdapter: TypeAdapter by lazy {
        TypeAdapter(null)
    }

    /**
     * Filled in lazyLoadData; the mInvestType observer walks these lists to clear the selection
     * marks.
     */
    val typeList = mutableListOf<PopItemName>()
    val propertyList = mutableListOf<PopItemName>()

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mActivity = activity
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Values come from the bundle written by newInstance.
        if (arguments != null) {
            param1 = requireArguments().getString("param1")
            param2 = requireArguments().getString("param2")
        }
        // Lets onEvent receive ModifyInfoReq posts; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                RecommendedCustomerFragment().apply {
                    arguments = Bundle().apply {
                        putString("param1", param1)
                        putString("param2", param2)
                    }
                }

    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.rule_tv -> {
                RuleActivity.start(mActivity ?: return)
            }
            R.id.city_select_tv -> {//城市
                // Request code 1000 is the one onActivityResult matches to read the chosen city.
                SelectAddressActivity.startTo(this@RecommendedCustomerFragment, 1000)
            }
            R.id.area_select_tv -> {//区域
                // Districts are fetched per city, so there is nothing to list until a city id
                // exists.
                if (mRecommendBean.cityId == null) {
                    RalrolixToast.showShort("请先选择城市")
                    return
                }
                // A cached list opens the dialog at once; otherwise the fetch result arrives in
                // onDist, which opens it.
                if (ListUtil.isNotNull(regionList)) showRegionDialog()
                else model.getDistrict(mRecommendBean.cityId.toString())
            }
            R.id.buy_type -> {//购买类型
                mInvestType = 1
            }
            R.id.rent_type -> {//租售类型
                mInvestType = 2
            }
            R.id.tv_get_sms_code -> {//获取验证码
                // The button shows one of the two idle labels only when no countdown is running.
                // Example: "(42s)重新获取" matches neither label, so the tap is ignored.
                if (!"重新获取".contentEquals(mBinding.tvGetSmsCode.text.toString()) && !"获取验证码".contentEquals(mBinding.tvGetSmsCode.text.toString())) return
                if (checkPhone()) {
                    sendPhone = mBinding.phoneEt.text.toString()
                    model.getSms("", sendPhone)
                }
            }
            R.id.con_btn -> {//验证并提交
                // The field text is copied into the bean before checkParameter, so validation and
                // the request both see the current input.
                mRecommendBean.recommendName = mBinding.nameEt.text.toString().trim()
                mRecommendBean.recommendPhone = mBinding.recommendPhoneEt.text.toString().trim()
                mRecommendBean.remark = mBinding.otherTv.text.toString().trim()
                if (checkParameter()) {
                    // With no login phone, the SMS code and the bean go up in one login-and-submit
                    // call; otherwise only the bean is posted.
                    if (TextUtils.isEmpty(UserModel.GetLoginPhone())) {
                        model.postLoginAndData(sendPhone, mBinding.codeEt.text.toString(), mRecommendBean)
                    } else {
                        model.postData(mRecommendBean)
                    }
                }
            }
        }
    }

    /**
     * Accepts only a non-empty, 11-character string starting with "1" and shows a toast on any
     * rejection. Example: "13800000000" passes, while "23800000000" and "1380000" fail.
     */
    private fun checkPhone(): Boolean {
        val phoneString = mBinding.phoneEt.text.toString()
        return when {
            TextUtils.isEmpty(phoneString) -> {
                RalrolixToast.showShort("请输入手机号")
                return false
            }
            phoneString.length != 11 || !phoneString.startsWith("1") -> {
                RalrolixToast.showShort("请输入正确的手机号")
                return false
            }
            else -> {
                return true
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ruleTv.setOnClickListener(this)
        mBinding.citySelectTv.setOnClickListener(this)
        mBinding.areaSelectTv.setOnClickListener(this)
        mBinding.buyType.setOnClickListener(this)
        mBinding.rentType.setOnClickListener(this)
        mBinding.tvGetSmsCode.setOnClickListener(this)
        mBinding.conBtn.setOnClickListener(this)

        // Shows the remark length against 300 as the user types; this listener only displays the
        // count.
        mBinding.otherTv.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val txtLength = s.toString().length
                mBinding.tipTv.text = "$txtLength/300"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        mBinding.typeRcv.adapter = mTypeAdapter
        mBinding.propertyRcv.adapter = mPropertyAdapter

        // Keeps a single choice within the list, matching items with ==. Choosing the item named
        // 不限 stores null, which checkParameter treats as no choice when demandType is 1.
        mTypeAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as PopItemName
            for (element in adapter.data) {
                val popName = element as PopItemName
                if (popName == item) {
                    popName.isSelected = true
                    if (popName.name == "不限") {
                        mRecommendBean.newHouseFlag = null
                    } else {
                        mRecommendBean.newHouseFlag = popName.value
                    }
                } else {
                    popName.isSelected = false
                }
            }
            adapter.notifyDataSetChanged()
        }

        // Stores the chosen property value; checkParameter accepts only 1 to 3, the values added
        // in lazyLoadData.
        mPropertyAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as PopItemName
            for (element in adapter.data) {
                val popName = element as PopItemName
                if (popName == item) {
                    popName.isSelected = true
                    mRecommendBean.propertyType = popName.value
                } else {
                    popName.isSelected = false
                }
            }
            adapter.notifyDataSetChanged()
        }

        // When a login phone exists, appUserPhone and appUserId are filled now, so
        // checkParameter's phone check passes without an SMS code.
        val loginPhone = UserModel.GetLoginPhone()
        if (TextUtils.isEmpty(loginPhone)) {
            mBinding.unloginLin.visibility = View.VISIBLE
            mBinding.hasLoginLin.visibility = View.GONE
        } else {
            mBinding.unloginLin.visibility = View.GONE
            mBinding.hasLoginLin.visibility = View.VISIBLE
            // Keeps the first three and last four digits: "13812345678" becomes "138****5678".
            // Text that doesn't match the pattern is shown unchanged.
            mBinding.hasPhoneNumberTv.text = loginPhone.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
            mRecommendBean.appUserPhone = UserModel.GetLoginPhone()
            mRecommendBean.appUserId = UserModel.getUserID()
        }

        // Builds the agreement line with two blue clickable spans, each opening its page in
        // WebBrowseActivity.
        StyleBuilder().text("阅读并同意")
                .addTextStyle("<<用户服务协议>>").textColor(Color.parseColor("#0065FF")).click {
                    WebBrowseActivity.startTo(context, "用户服务协议", "http://www.agency.example/zpprotocol.html")
                }
                .commit()
                .text("与")
                .addTextStyle("<<用户隐私协议>>").textColor(Color.parseColor("#0065FF")).click {
                    WebBrowseActivity.startTo(context, "用户隐私协议", "http://www.agency.example/zpprivacy.html")
                }
                .commit()
                .show(mBinding.tvTip)

        // Only recolours the code button once 11 characters are typed; checkPhone still decides
        // whether a request is sent.
        mBinding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length >= 11) {
                    mBinding.tvGetSmsCode.setTextColor(resources.getColor(R.color.text_color_blue))
                } else {
                    mBinding.tvGetSmsCode.setTextColor(resources.getColor(R.color.text_color_gray))
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        // The timer is only built here; it starts after the model confirms the SMS was sent.
        initBeginTime()
    }

    private fun initBeginTime() {
        // Runs for 60 s, ticking each second. Example: 59000 ms remaining shows "(59s)重新获取".
        // onFinish restores a label that onClick accepts again.
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val s = millisUntilFinished / 1000
                mBinding.tvGetSmsCode.text = "(" + s + "s)重新获取"
            }

            override fun onFinish() {
                mBinding.tvGetSmsCode.text = "重新获取"
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Type values are 1 for new and 0 for second-hand. The property values 1, 3 and 2 are the
        // range checkParameter accepts.
        typeList.add(RecType("新房", 1))
        typeList.add(RecType("二手", 0))
        mTypeAdapter.setNewData(typeList)

        propertyList.add(RecType("商铺", 1))
        propertyList.add(RecType("写字楼", 3))
        propertyList.add(RecType("公寓", 2))
        mPropertyAdapter.setNewData(propertyList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling first stops later ticks from writing to the binding once the fragment is
        // destroyed.
        timer?.run {
            cancel()
            timer = null
        }
        model.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onSmsSend(phone: String?) {
        // The phone reported here becomes appUserPhone, which checkParameter requires for a user
        // who is not logged in.
        mRecommendBean.appUserPhone = phone
        timer?.start()
    }

    override fun onDist(distInfoList: List<PopItemName>?) {
        // An empty or null result keeps the previous regionList, and the dialog opens either way.
        if (ListUtil.isNotNull(distInfoList)) {
            regionList.clear()
            regionList.addAll(distInfoList!!)
        }
        showRegionDialog()
    }

    /**
     * Cache of the current city's districts; onActivityResult empties it whenever a new city is
     * picked.
     */
    var regionList = mutableListOf<PopItemName>()

    private fun showRegionDialog() {
        context?.run {
            // The selected items are joined with commas for display, and their names and values go
            // into the bean. A null selection nulls all three.
            NewRegionDialog(this, regionList) { valueList ->
                mBinding.areaSelectTv.text = valueList?.joinToString(",") { it.name }
                mRecommendBean.areaNamesArr = valueList?.map { it.name }
                mRecommendBean.areaIdsArr = valueList?.map { it.value.toString() }
            }.show()
        }
    }

    override fun onPostDataError() {
        if (context == null) return
        // The retry button repeats the same login-or-post branch as con_btn with the current bean,
        // without running checkParameter again.
        SubmitDialog.Builder(requireContext())
                .title("抱歉，信息提交过程中\n出了点小差错哟~").type(SubmitDialog.EvaluateType.FAIL).btnStr("重新提交")
                .submitClickListener(object : SubmitDialog.SubmitClickListener {
                    override fun onClick() {
                        if (TextUtils.isEmpty(UserModel.GetLoginPhone())) {
                            model.postLoginAndData(sendPhone, mBinding.codeEt.text.toString(), mRecommendBean)
                        } else {
                            model.postData(mRecommendBean)
                        }
                    }

                    override fun onTimeFinish() {

                    }
                }).build().show()
    }

    override fun onPostDataFinish() {
        // 再次推荐 清空数据
        if (context == null) return
        SubmitDialog.Builder(requireContext()).title("你的信息提交成功").type(SubmitDialog.EvaluateType.SUCCESS)
                .text("我们将尽快与你联系!").btnStr("继续推荐")
                .submitClickListener(object : SubmitDialog.SubmitClickListener {
                    override fun onClick() {
                        // Setting mInvestType to 0 runs the observer, which also clears the type
                        // and property choices. appUserId and appUserPhone stay as they are, and
                        // the header is switched to the logged-in layout.
                        mBinding.recommendPhoneEt.setText("")
                        mBinding.nameEt.setText("")
                        mBinding.citySelectTv.text = ""
                        mBinding.areaSelectTv.text = ""
                        mInvestType = 0
                        mBinding.typeRcv.visibility = View.GONE
                        mBinding.propertyRcv.visibility = View.GONE
                        mBinding.otherTv.setText("")
                        mRecommendBean.remark = ""

                        mRecommendBean.areaIdsArr = null
                        mRecommendBean.areaNamesArr = null
                        mRecommendBean.recommendPhone = ""
                        mRecommendBean.recommendName = ""
                        mRecommendBean.propertyType = null
                        mRecommendBean.demandType = null
                        mRecommendBean.newHouseFlag = null
                        mRecommendBean.cityId = null
                        mRecommendBean.cityName = null

                        if (!TextUtils.isEmpty(UserModel.GetLoginPhone())) {
                            mRecommendBean.appUserPhone = UserModel.GetLoginPhone()
                        }
                        mBinding.unloginLin.visibility = View.GONE
                        mBinding.hasLoginLin.visibility = View.VISIBLE
                        mBinding.hasPhoneNumberTv.text = mRecommendBean.appUserPhone?.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")

                        // The cast requires the host to be an EntrustPriceActivity.
                        mActivity?.apply {
                            (mActivity as EntrustPriceActivity).open2(3)
                        }
                        // fling(0) stops any scroll still in motion so that fullScroll can jump to
                        // the top.
                        mBinding.scrollView.fling(0)
                        mBinding.scrollView.fullScroll(View.FOCUS_UP)

                    }

                    // The dialog's time-out callback closes the host activity.
                    override fun onTimeFinish() {
                        mActivity?.finish()
                    }
                }).build().show()
    }


    /**
     * The event payload is ignored; the fragment re-reads UserModel and does nothing while there
     * is still no login phone.
     */
    @Subscribe
    fun onEvent(data: ModifyInfoReq?) {

        if (!TextUtils.isEmpty(UserModel.GetLoginPhone())) {
            mBinding.unloginLin.visibility = View.GONE
            mBinding.hasLoginLin.visibility = View.VISIBLE
            mBinding.hasPhoneNumberTv.text = UserModel.GetLoginPhone().replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
            mRecommendBean.appUserPhone = UserModel.GetLoginPhone()
            mRecommendBean.appUserId = UserModel.getUserID()
        }
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure with a toast. The order is:
     * agreement checkbox when not logged in, referrer phone, name, recommended phone, not the
     * user's own number, phone format, city, demand type, new-house flag only for buy, then
     * property type. Example: rent with propertyType 3 and no newHouseFlag passes.
     */
    private fun checkParameter(): Boolean {

        if (UserModel.isNoLogin()) {
            if (!mBinding.protocolCb.isChecked) {
                RalrolixToast.showShort("请阅读并勾选协议")
                return false
            }
        }

        if (TextUtils.isEmpty(mRecommendBean.appUserPhone)) {
            val phone = mBinding.phoneEt.text.toString()
            if (!TextUtils.isEmpty(phone.trim())) {
                RalrolixToast.showShort("请先获取正确的验证码")
            } else {
                RalrolixToast.showShort("请输入手机号")
            }
            return false
        }
        if (TextUtils.isEmpty(mRecommendBean.recommendName)) {
            RalrolixToast.showShort("请输入被推荐人姓名")
            return false
        }
        if (TextUtils.isEmpty(mRecommendBean.recommendPhone)) {
            RalrolixToast.showShort("请输入被推荐人电话")
            return false
        }
        if (mRecommendBean.recommendPhone == UserModel.GetLoginPhone()) {
            RalrolixToast.showShort("不可推荐自己")
            return false
        }
        // Cannot be null here, because the isEmpty check above has already returned on null.
        val phoneString = mRecommendBean.recommendPhone!!
        when {
            phoneString.length != 11 || !phoneString.startsWith("1") -> {
                RalrolixToast.showShort("请输入有效的被推荐人电话")
                return false
            }
            // A city id of -1 is rejected just like a missing one.
            mRecommendBean.cityId == null || mRecommendBean.cityId == -1 -> {
                RalrolixToast.showShort("请选择意向城市")
                return false
            }
            mRecommendBean.demandType == null || mRecommendBean.demandType == 0 -> {
                RalrolixToast.showShort("请选择投资类型")
                return false
            }
            mRecommendBean.demandType == 1 && mRecommendBean.newHouseFlag == null -> {
                RalrolixToast.showShort("请选择是购买新盘还是二手")
                return false
            }
            mRecommendBean.propertyType == null || mRecommendBean.propertyType !in 1..3 -> {
                RalrolixToast.showShort("请选择物业类型")
                return false
            }
            else -> {
                return true
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the city picker's code 1000 with RESULT_OK is handled; cancelling leaves the old
        // city in place.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            val cityID: String? = data?.getStringExtra("cityID")
            val cityName: String? = data?.getStringExtra("cityName")
            // The id comes back as a string extra and is stored as Int.
            mRecommendBean.cityId = cityID?.toInt()
            mRecommendBean.cityName = cityName
            mBinding.citySelectTv.text = cityName
            // The chosen districts belonged to the previous city, so the area text, the area
            // arrays and the cache are all cleared.
            mBinding.areaSelectTv.text = ""
            mRecommendBean.areaNamesArr = null
            mRecommendBean.areaIdsArr = null
            regionList.clear()
        }
    }

}
