/*
 * Collects a valuation request (type, region, decoration, parking, name, area, contact phone) into
 * one HelpEvaluateBean and submits it through EvaluateModel. The fragment passes itself to that
 * model as the EvaluateInterface, and its onSmsSend, onDist, onPostDataFinsh and onError overrides
 * update the form from those results. The bean is the shared state: click handlers and the region
 * dialog write into it, checkParameter reads it before submitting, and the success dialog resets
 * it field by field. A logged-out user first requests an SMS code and is sent with
 * postLoginAndData; a logged-in user goes through postData. initView must run before any click,
 * since it creates model and the timer. onCreate registers with EventBus and onDestroy undoes
 * that.
 */
package com.ralrolix.zhaopu.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView

import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.activity.EntrustPriceActivity
import com.ralrolix.zhaopu.activity.WebBrowseActivity
import com.ralrolix.zhaopu.activity.core.BaseBindingFragment
import com.ralrolix.zhaopu.api.base.UserModel
import com.ralrolix.zhaopu.been.HelpEvaluateBean
import com.ralrolix.zhaopu.been.ModifyInfoReq
import com.ralrolix.zhaopu.been.ResultBean
import com.ralrolix.zhaopu.databinding.FragmentHelpEvaluateBinding
import com.ralrolix.zhaopu.dialog.RegionDialog
import com.ralrolix.zhaopu.dialog.SubmitDialog
import com.ralrolix.zhaopu.interfaces.EvaluateInterface
import com.ralrolix.zhaopu.interfaces.PopItemName
import com.ralrolix.zhaopu.model.EvaluateModel
import com.ralrolix.zhaopu.util.GsonUtil
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.util.RalrolixToast
import com.ralrolix.zhaopu.util.RalrolixUtil
import com.zhouyou.http.exception.ApiException

import java.util.stream.Collectors

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.liushui.textstyleplus.StyleBuilder

/**
 * 帮助估价
 */
class HelpEvaluateFragment : BaseBindingFragment<FragmentHelpEvaluateBinding>(),
        View.OnClickListener, EvaluateInterface {
    /**
     * Read from the arguments bundle in onCreate; stays null when the fragment was created without
     * arguments.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Host activity held between onAttach and onDetach; the region dialog is built with it, and
     * the submit dialogs' callbacks check it for null.
     */
    private var mActivity: Activity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        // Paired with unregister in onDestroy; between the two, the @Subscribe onEvent method
        // receives ModifyInfoReq posts.
        EventBus.getDefault().register(this)
    }

    /**
     * Created at the end of initView; onDestroy and the submit, retry and SMS paths dereference it
     * with !!, so they require initView to have run.
     */
    var model: EvaluateModel? = null
    /**
     * 0 means nothing is chosen; changeEvaluteTypeStatus then greys all four options.
     */
    var evaluteType = 0 // 1=商铺，2=商业公寓，3=住宅公寓，4=写字楼
    var designType = 0 // 1=豪装，2=精装，3=毛坯

    /**
     * One request object reused across submissions; it is reset field by field after a success
     * rather than replaced.
     */
    var evaluateBean = HelpEvaluateBean()
    /**
     * Cached district list filled by onDist, so the model is asked for districts only while this
     * cache is empty.
     */
    var regionList: MutableList<PopItemName> = ArrayList<PopItemName>()

    /**
     * 倒计时
     */
    private var timer: CountDownTimer? = null

    /**
     * 绑定到fragment activity的回调
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mActivity = activity

    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the dialog callbacks, which null-check mActivity, stop reaching a detached
        // activity.
        mActivity = null
    }

    override fun initView(savedInstanceState: Bundle?) {

        mBinding.evaluateTypeSelectIv.setOnClickListener(this)
        mBinding.shoppingTypeTv.setOnClickListener(this)
        mBinding.officeTypeTv.setOnClickListener(this)
        mBinding.apartmentTypeTv.setOnClickListener(this)
        mBinding.citySelectIv.setOnClickListener(this)
        mBinding.bestDesignType.setOnClickListener(this)
        mBinding.goodDesignType.setOnClickListener(this)
        mBinding.noDesignType.setOnClickListener(this)
        mBinding.tvGetSmsCode.setOnClickListener(this)
        mBinding.btn.conBtn.setOnClickListener(this)
        mBinding.btn.conBtn.text = "立即估价"
        mBinding.houseApartmentTypeTv.setOnClickListener(this)
        // The two parking boxes act as a radio pair: checking one writes 有 or 无 into the bean and
        // unchecks the other. Unchecking writes nothing, so carPark keeps its last value until
        // reset explicitly.
        mBinding.carCb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                evaluateBean.setCarPark("有")
                mBinding.carNoneCb.isChecked = false
            }
        }
        mBinding.carNoneCb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                evaluateBean.setCarPark("无")
                mBinding.carCb.isChecked = false

            }
        }
        mBinding.evaluateTypeNameTv.text = Html.fromHtml("评估类型：")
        mBinding.regionNameTv.text = Html.fromHtml("区域：")
        mBinding.yourNameTv.text = Html.fromHtml("你的联系方式？")
        mBinding.nameEt.filters = arrayOf(RalrolixUtil.getInputFilter())
        mBinding.areaEt.filters = arrayOf(RalrolixUtil.getInputFilter())
        mBinding.phoneEt.filters = arrayOf(RalrolixUtil.getInputFilter())
        mBinding.codeEt.filters = arrayOf(RalrolixUtil.getInputFilter())
        // With a stored login phone, the SMS block is hidden and the phone goes straight into the
        // bean; without one, contactPhone stays unset until onSmsSend stores the number a code was
        // sent to.
        val loginphone = UserModel.GetLoginPhone()
        if (TextUtils.isEmpty(loginphone)) {
            mBinding.unloginLin.visibility = View.VISIBLE
            mBinding.hasLoginLin.visibility = View.GONE

        } else {
            mBinding.unloginLin.visibility = View.GONE
            mBinding.hasLoginLin.visibility = View.VISIBLE

            evaluateBean.contactPhone = loginphone
            // Masks the middle four of eleven digits, e.g. 13812345678 becomes 138****5678; text
            // without eleven consecutive digits is shown unchanged.
            mBinding.hasPhoneNumberTv.text = loginphone.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
        }
        // Builds the agreement line with two blue, clickable titles, each opening its page in
        // WebBrowseActivity.
        StyleBuilder()
                .text("阅读并同意")
                .addTextStyle("<<用户服务协议>>")
                .textColor(Color.parseColor("#0065FF"))
                .click {
                    WebBrowseActivity.startTo(
                            context,
                            "用户服务协议",
                            "http://www.company.example/protocol.html"
                    )
                }
                .commit()
                .text("与")
                .addTextStyle("<<用户隐私协议>>")
                .textColor(Color.parseColor("#0065FF"))
                .click {
                    WebBrowseActivity.startTo(
                            context,
                            "用户隐私协议",
                            "http://www.company.example/privacy.html"
                    )
                }
                .commit()
                .show(mBinding.tvTip)
        // Only recolours the get-code label once 11 or more characters are typed; the real check
        // happens in checkPhone when the label is tapped.
        mBinding.phoneEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0!!.length >= 11) {
                    mBinding.tvGetSmsCode.setTextColor(resources.getColor(R.color.text_color_blue))
                } else {
                    mBinding.tvGetSmsCode.setTextColor(resources.getColor(R.color.text_color_gray))
                }
            }
        })
        // The timer is only created here; onSmsSend starts it after a code is sent.
        initBeginTime()
        model = EvaluateModel(this)
    }

    /**
     * Dispatches by view id. Type and decoration taps set a code and redraw their option group.
     * The region tap opens the dialog from cache or fetches districts first. The main button
     * validates and submits, and the code label requests an SMS.
     */
    override fun onClick(v: View?) {
        if (v!!.id == R.id.evaluate_type_select_iv) {
            openOrClose(mBinding.evaluateTypeLin, mBinding.evaluateTypeSelectIv)
        } else if (v.id == R.id.shopping_type_tv) {
            // Codes follow the mapping on evaluteType, so the office option is 4 while the two
            // apartment options are 2 and 3.
            evaluteType = 1
            changeEvaluteTypeStatus()
        } else if (v.id == R.id.office_type_tv) {
            evaluteType = 4
            changeEvaluteTypeStatus()
        } else if (v.id == R.id.apartment_type_tv) {
            evaluteType = 2
            changeEvaluteTypeStatus()
        } else if (v.id == R.id.house_apartment_type_tv) {
            evaluteType = 3
            changeEvaluteTypeStatus()
        } else if (v.id == R.id.city_select_iv) {
            if (ListUtil.isNotNull(regionList)) {
                showRegionDialog()
            } else {
                model?.getDistrict()
            }
        } else if (v.id == R.id.best_design_type) {
            designType = 1
            changeDesignTypeStatus()
        } else if (v.id == R.id.good_design_type) {
            designType = 2
            changeDesignTypeStatus()
        } else if (v.id == R.id.no_design_type) {
            designType = 3
            changeDesignTypeStatus()
        } else if (v.id == R.id.con_btn) {

            // Name and area are optional and only non-empty text overwrites the bean, so clearing
            // a field after an earlier value was stored leaves that old value in the bean.
            if (checkParameter()) {
                val name = mBinding.nameEt.text.toString()
                if (!TextUtils.isEmpty(name)) {
                    evaluateBean.estateName = name
                }
                val area = mBinding.areaEt.text.toString()
                if (!TextUtils.isEmpty(area)) {
                    // The unit is appended to the raw field text on each tap, e.g. 80 becomes 80㎡.
                    // The retry path reuses the bean without re-reading the field, so the suffix
                    // is not doubled.
                    evaluateBean.area = area + "㎡"
                }
                // A logged-out submit sends the code typed now together with the phone stored by
                // onSmsSend, not the phone field's current text.
                if (TextUtils.isEmpty(UserModel.GetLoginPhone())) {
                    model!!.postLoginAndData(
                            evaluateBean.contactPhone,
                            mBinding.codeEt.text.toString(),
                            evaluateBean
                    )
                } else {
                    model!!.postData(evaluateBean)
                }
            }
        } else if (v.id == R.id.tv_get_sms_code) {
            // The label text doubles as the timer state. During the countdown it reads (Ns)重新获取,
            // which matches neither string, so taps are ignored until onFinish restores 重新获取.
            if (("重新获取" == (mBinding.tvGetSmsCode.text.toString())
                            || "获取验证码" == (mBinding.tvGetSmsCode.text.toString()))
            ) {
                if (checkPhone()) {
                    val phone = mBinding.phoneEt.text.toString()
                    model!!.getSms("", phone)
                }
            }
        }
    }

    /**
     * 显示地区选择
     */
    private fun showRegionDialog() {
        // Each pick first clears districtId to -1 and blockId to empty. An unselected district
        // sets nothing else, so the region is then judged by cityId alone in checkParameter.
        val dialog = RegionDialog(mActivity, regionList)
        dialog.setListener { item, district, listStreet ->
            if (district !== null) {
                var region: String
                evaluateBean.districtId = -1
                evaluateBean.blockId = ""
                // A selected district always sets cityId from the saved city id, including for 不限,
                // so checkParameter's region test then depends on that saved id.
                if (district.isSelected) {
                    evaluateBean.cityId = UserModel.getSavedCityId()
                    if ("不限" != district.getName()) {
                        evaluateBean.districtId = district.value
                        mBinding.cityTv.text = district.getName()
                    } else {
                        // For 不限, the label shows the saved city's name from the city list; if no
                        // city matches, the label keeps its previous text.
                        UserModel.getCityList().stream()
                                .filter { UserModel.getSavedCityId() == it.id }
                                .findAny()
                                .ifPresent {
                                    mBinding.cityTv.text = it.name
                                }
                        evaluateBean.districtId = -1
                    }
                    // Only the first street is checked for 不限. Otherwise all streets are joined
                    // with commas, e.g. streets A and B with values 3 and 7 give the label
                    // District-A,B and blockId 3,7. An empty street list leaves the label set
                    // above.
                    if (ListUtil.isNotNull(listStreet)) {
                        if ("不限" != listStreet[0].getName()) {
                            region = listStreet.stream()
                                    .map { it.getName() }
                                    .collect(Collectors.joining(","))
                            val value = listStreet.stream()
                                    .map { it.value.toString() + "" }
                                    .collect(Collectors.joining(","))
                            mBinding.cityTv.text = (district.getName() + "-" + region)
                            evaluateBean.blockId = (value)
                        } else {
                            evaluateBean.blockId = ("")
                            mBinding.cityTv.text = (district.getName())
                        }
                    }
                }
            }
        }
        dialog.show()
    }

    /**
     * 检查参数
     */
    private fun checkParameter(): Boolean {
        // Checks run in this order and stop at the first failure with a toast: the protocol box
        // (only when logged out), type, contact phone, then region. Decoration, parking, name and
        // area are not required.
        if (UserModel.isNoLogin()) {
            if (!mBinding.protocolCb.isChecked) {
                RalrolixToast.showShort("请阅读并勾选协议")
                return false
            }
        }

        if (TextUtils.isEmpty(evaluateBean.pingguType)) {
            RalrolixToast.showShort("请选择评估类型")
            return false
        }
        // For a logged-out user contactPhone stays empty until onSmsSend stores it, so a typed but
        // unverified number gets the get-code-first message.
        if (TextUtils.isEmpty(evaluateBean.contactPhone)) {
            val phone = mBinding.phoneEt.text.toString()
            if (!TextUtils.isEmpty(phone.trim())) {
                RalrolixToast.showShort("请先获取正确的验证码")
                return false
            } else {
                RalrolixToast.showShort("请输入手机号")
                return false
            }
        }
        // The region counts as chosen if either id is set; the success reset puts both back to -1.
        if ((evaluateBean.cityId == -1) && (evaluateBean.districtId == -1)) {
            RalrolixToast.showShort("请选择区域")
            return false
        }
        return true

    }

    /**
     * 选择框的伸缩
     */
    private fun openOrClose(linearLayout: LinearLayout?, ivSelect: ImageView?) {
        // The arrow passed in is evaluateTypeSelectIv itself, so it stays visible while the list
        // is open and can close it again.
        if (linearLayout!!.visibility == View.VISIBLE) {
            linearLayout.visibility = View.GONE
            ivSelect!!.setImageResource(R.mipmap.ic_calculator_down)
            mBinding.evaluateTypeSelectIv.visibility = View.VISIBLE
        } else {
            linearLayout.visibility = View.VISIBLE
            ivSelect!!.setImageResource(R.mipmap.ic_calculator_up)
            mBinding.evaluateTypeSelectIv.visibility = View.VISIBLE
        }
    }

    /**
     * 修改评估类型的选择状态
     */
    private fun changeEvaluteTypeStatus() {
        // Greys and deactivates all four options, then highlights the one matching evaluteType.
        // For 0 none is highlighted, but evaluateTypeTv and pingguType are left as they were, so
        // the reset clears those separately.
        mBinding.shoppingTypeTv.setTextColor(Color.parseColor("#333333"))
        mBinding.officeTypeTv.setTextColor(Color.parseColor("#333333"))
        mBinding.apartmentTypeTv.setTextColor(Color.parseColor("#333333"))
        mBinding.houseApartmentTypeTv.setTextColor(Color.parseColor("#333333"))
        mBinding.shoppingTypeTv.isActivated = false
        mBinding.officeTypeTv.isActivated = false
        mBinding.apartmentTypeTv.isActivated = false
        mBinding.houseApartmentTypeTv.isActivated = false
        when (evaluteType) {
            1 -> {
                mBinding.evaluateTypeTv.text = ("商铺")
                evaluateBean.pingguType = ("商铺")
                mBinding.shoppingTypeTv.setTextColor(Color.parseColor("#ffffff"))
                mBinding.shoppingTypeTv.isActivated = true
            }
            4 -> {
                mBinding.evaluateTypeTv.text = ("写字楼")
                evaluateBean.pingguType = ("写字楼")
                mBinding.officeTypeTv.setTextColor(Color.parseColor("#ffffff"))
                mBinding.officeTypeTv.isActivated = true
            }
            2 -> {
                mBinding.evaluateTypeTv.text = ("商业公寓")
                evaluateBean.pingguType = ("商业公寓")
                mBinding.apartmentTypeTv.setTextColor(Color.parseColor("#ffffff"))
                mBinding.apartmentTypeTv.isActivated = true
            }
            3 -> {

                mBinding
                        .evaluateTypeTv.text = ("住宅公寓")
                evaluateBean.pingguType = ("住宅公寓")
                mBinding.houseApartmentTypeTv.setTextColor(Color.parseColor("#ffffff"))

                mBinding.houseApartmentTypeTv.isActivated = true
            }
        }
    }

    /**
     * 修改装修的选择状态
     */
    private fun changeDesignTypeStatus() {
        // Same pattern as the type group: for 0, every option is greyed and zhuangxiu is left
        // unchanged.
        mBinding.bestDesignType.setTextColor(Color.parseColor("#333333"))
        mBinding.goodDesignType.setTextColor(Color.parseColor("#333333"))
        mBinding.noDesignType.setTextColor(Color.parseColor("#333333"))
        mBinding.bestDesignType.isActivated = false
        mBinding.goodDesignType.isActivated = false
        mBinding.noDesignType.isActivated = false
        when (designType) {
            1 -> {

                evaluateBean.zhuangxiu = ("豪装")
                mBinding.bestDesignType.setTextColor(Color.parseColor("#ffffff"))
                mBinding.bestDesignType.isActivated = true
            }
            2 -> {
                evaluateBean.zhuangxiu = ("精装")
                mBinding.goodDesignType.setTextColor(Color.parseColor("#ffffff"))
                mBinding.goodDesignType.isActivated = true
            }
            3 -> {
                evaluateBean.zhuangxiu =  ("毛坯")
                mBinding.noDesignType.setTextColor(Color.parseColor("#ffffff"))
                mBinding.noDesignType.isActivated = true
            }
        }
    }

    /**
     * 检查手机
     */
    private fun checkPhone(): Boolean {
        // Accepts exactly 11 characters starting with 1, e.g. 13812345678 passes and 2381234567
        // fails; other characters are not checked here.
        val phone = mBinding.phoneEt.text.toString()
        if (TextUtils.isEmpty(phone)) {
            RalrolixToast.showShort("请输入手机号")
            return false
        } else if (phone.length == 11 && phone.startsWith("1")) {
            return true
        } else {
            RalrolixToast.showShort("请输入正确的手机号")
            return false

        }
    }

    /**
     * 初始化倒计时
     */
    private fun initBeginTime() {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         * to [.start] until the countdown is done and [.onFinish]
         * is called.
         * @param countDownInterval The interval along the way to receive
         * [.onTick] callbacks.
         */
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, e.g. 42900 ms left shows (42s)重新获取.
                val time = millisUntilFinished / 1000
                mBinding.tvGetSmsCode.text = ("(" + time + "s)重新获取")
            }

            override fun onFinish() {
                // Restoring this exact text lets the get-code tap in onClick pass its label check
                // again.
                mBinding.tvGetSmsCode.text = ("重新获取")
            }
        }
    }

    /**
     * Cancelling the countdown stops onTick from writing to the binding after destruction; model!!
     * requires initView to have run.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        model!!.onDestroy()
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment HelpEvaluateFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): HelpEvaluateFragment {
            // Stores both strings in the arguments bundle, which onCreate reads back.
            val fragment = HelpEvaluateFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Shows the exception's message, or the generic 未知错误 when there is no exception or no message.
     */
    override fun onError(e: ApiException?) {
        if ((e != null) && (e.message != null)) {
            RalrolixToast.showShort(e.message);
        } else {
            RalrolixToast.showShort("未知错误");
        }
    }

    /**
     * The number the code was sent to becomes contactPhone, which checkParameter and
     * postLoginAndData use. Starting the timer locks the get-code label for 60 seconds.
     */
    override fun onSmsSend(phone: String?) {
        evaluateBean.contactPhone = phone
        timer?.start()
    }

    /**
     * The cache is replaced only when ListUtil.isNotNull accepts the result; otherwise the dialog
     * still opens with whatever was cached before.
     */
    override fun onDist(distInfoList: List<PopItemName>?) {
        if (ListUtil.isNotNull(distInfoList)) {
            regionList.clear()
            distInfoList?.toMutableList()?.let { regionList.addAll(it) }
        }
        showRegionDialog()
    }

    @Subscribe
    fun onEvent(data: ModifyInfoReq) {
        val loginPhone = UserModel.GetLoginPhone()
        if (!TextUtils.isEmpty(loginPhone)) {
            mBinding.unloginLin.visibility = View.GONE
            mBinding.hasLoginLin.visibility = View.VISIBLE
            mBinding.hasPhoneNumberTv.text =
                    (loginPhone.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2"))
            evaluateBean.setContactPhone(UserModel.GetLoginPhone())
        }
    }

    override fun onPostDataFinsh(data: String?) {
        // Status 0 shows the success dialog and any other status shows the retry dialog; if the
        // parse result is null, no dialog is shown.
        val resultBean = GsonUtil.GsonToBean(data, ResultBean::class.java)
        resultBean?.also {
            if (it.status == 0) {
                val success = SubmitDialog.Builder(requireContext())
                        .title("你的信息提交成功")
                        .type(SubmitDialog.EvaluateType.SUCCESS)
                        .text("专家评估后将尽快与你联系!")
                        .btnStr("继续估价")
                        .submitClickListener(object : SubmitDialog.SubmitClickListener {
                            override fun onClick() {
                                // Both codes are zeroed first so the redraw calls below clear all
                                // highlighting. Unchecking the boxes writes nothing, so carPark is
                                // cleared explicitly below.
                                evaluteType = 0
                                designType = 0
                                mBinding.evaluateTypeTv.text=""
                                mBinding.cityTv.text = ""
                                mBinding.nameEt.setText("")
                                mBinding.areaEt.setText("")
                                mBinding.carCb.isChecked = false
                                mBinding.carNoneCb.isChecked = false
                                changeEvaluteTypeStatus()
                                changeDesignTypeStatus()
                                mBinding.phoneEt.setText("")
                                mBinding.codeEt.setText("")
                                evaluateBean.setPingguType("")
                                evaluateBean.setCarPark("")
                                evaluateBean.setArea("")
                                evaluateBean.setEstateName("")
                                evaluateBean.setZhuangxiu("")

                                // 地区id
                                evaluateBean.setCityId(-1)
                                //区id
                                evaluateBean.setDistrictId(-1)
                                //板块id
                                evaluateBean.setBlockId("")
                                // contactPhone is kept, and refreshed only when a login phone
                                // exists. The layout is switched to the logged-in view in every
                                // case and shows the masked contactPhone, so it must already be
                                // set here.
                                if (!TextUtils.isEmpty(UserModel.GetLoginPhone())) {
                                    evaluateBean.contactPhone = (UserModel.GetLoginPhone())
                                }
                                mBinding.unloginLin.visibility = View.GONE
                                mBinding.hasLoginLin.visibility = View.VISIBLE

                                mBinding?.hasPhoneNumberTv?.text =
                                        (evaluateBean.contactPhone!!.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2"))
                                // The host is cast to EntrustPriceActivity, so this path expects
                                // that activity as host.
                                mActivity.also {
                                    if (it != null) {
                                        (it as EntrustPriceActivity).open2(2)
                                    }
                                }
                                // Brings the reset form back to its top.
                                mBinding.scrollView.fling(0)
                                mBinding.scrollView.fullScroll(ScrollView.FOCUS_UP);
                            }

                            // When the dialog reports onTimeFinish, the host activity is closed.
                            override fun onTimeFinish() {
                                mActivity.also {
                                    if (it != null) {
                                        (it).finish()
                                    }
                                }
                            }

                        })
                        .build()
                success.show()
            } else {
                SubmitDialog.Builder(requireContext())
                        .title("抱歉，信息提交过程中出了点小差错哟~")
                        .type(SubmitDialog.EvaluateType.FAIL)
                        .btnStr("重新提交")
                        .submitClickListener(object : SubmitDialog.SubmitClickListener {
                            // Resubmits the bean as it stands, using the same login branch as the
                            // main button but without rerunning checkParameter or re-reading name
                            // and area.
                            override fun onClick() {
                                if (TextUtils.isEmpty(UserModel.GetLoginPhone())) {
                                    model!!.postLoginAndData(
                                            evaluateBean.contactPhone,
                                            mBinding.codeEt.text.toString(),
                                            evaluateBean
                                    )
                                } else {
                                    model!!.postData(evaluateBean)
                                }
                            }

                            override fun onTimeFinish() {

                            }
                        })
                        .build()
                        .show()

            }
        }
    }

}
