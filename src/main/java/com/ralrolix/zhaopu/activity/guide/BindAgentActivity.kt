/*
 * Lets the user bind a dedicated advisor in one of three ways: pick one from a list, type an
 * invite code, or scan a QR code. On start, getAllAgent fetches stores for the saved city, takes
 * the first store that has agents, and loads that store's agents into the adapter. A typed code is
 * first looked up with getAgentByCode so its agent's name can be confirmed in a dialog. List rows
 * are also confirmed in a dialog, but a scanned code is bound at once. Every path ends in
 * bindAgent, which posts a ModifyInfoReq event on success and finishes the screen when the success
 * dialog is closed or times out.
 */
package com.ralrolix.zhaopu.activity.guide

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.widget.Toast

import com.blankj.utilcode.util.PermissionUtils
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.activity.ConversationActivity
import com.ralrolix.zhaopu.activity.ScanCodeActivity
import com.ralrolix.zhaopu.activity.StoreAgentActivity
import com.ralrolix.zhaopu.activity.core.BaseBindingActivity
import com.ralrolix.zhaopu.adapter.BindAgentAdapter
import com.ralrolix.zhaopu.api.base.UserModel
import com.ralrolix.zhaopu.api.core.BaseResult
import com.ralrolix.zhaopu.api.core.NetUtils
import com.ralrolix.zhaopu.api.core.ProgressObserver
import com.ralrolix.zhaopu.api.core.RxLifecycle
import com.ralrolix.zhaopu.api.core.RxScheduler
import com.ralrolix.zhaopu.been.AgentInfo
import com.ralrolix.zhaopu.been.BindAgentBean
import com.ralrolix.zhaopu.been.ModifyInfoReq
import com.ralrolix.zhaopu.been.RespStoreMain
import com.ralrolix.zhaopu.been.UpStoreBeen
import com.ralrolix.zhaopu.databinding.ActivityBindAgentBinding
import com.ralrolix.zhaopu.dialog.BindingDialog
import com.ralrolix.zhaopu.dialog.MessageDialog
import com.ralrolix.zhaopu.dialog.SubmitDialog
import com.ralrolix.zhaopu.model.CallAgentModel
import com.ralrolix.zhaopu.model.HouseUpBeen
import com.ralrolix.zhaopu.model.LocationBox
import com.ralrolix.zhaopu.util.RalrolixToast
import com.ralrolix.zhaopu.util.RalrolixUtil
import com.ralrolix.zhaopu.util.StatisticsUtil

import io.reactivex.Observable

import org.greenrobot.eventbus.EventBus

/**
 * Screen state lives in the binding and the adapter. The only request code it answers is the
 * scanner's 10000.
 */
class BindAgentActivity : BaseBindingActivity<ActivityBindAgentBinding>() {

    /**
     * Starts with no data. getAllAgent later fills it with setNewData, replacing any earlier list.
     */
    val mAdapter: BindAgentAdapter by lazy {
        BindAgentAdapter(null)
    }


    override fun initView() {
        mBinding.topBar.idCustomTitle.text = "绑定专属投资顾问"
        mBinding.recycleView.adapter = mAdapter
        // The casts here and below assume every adapter item is an AgentUsersBean, which is what
        // getAllAgent loads.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as RespStoreMain.AgentUsersBean
            StoreAgentActivity.startTo(this, item.userId)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as RespStoreMain.AgentUsersBean
            when (view.id) {
                // Confirming binds with the row's own inviteCode. Cancelling does nothing.
                R.id.now_bind -> {
                    MessageDialog.Builder(this).setTitle("绑定确认")
                            .setMessage("确定要绑定该顾问(" + bean.userName + ")").setPostButtonText("确定")
                            .setNegativeButtonText("再考虑下").setOnClickListener(object : MessageDialog.onClickListener {
                                override fun onSure() {
                                    bindAgent(bean.inviteCode)
                                }

                                override fun onCancel() {}
                            }).build().show()
                }
                R.id.call_iv -> {
                    // Logged-out users go to login with request code 1111. onActivityResult only
                    // reacts to 10000, so returning from login does not resume the call.
                    if (UserModel.isNoLogin()) {
                        NewLoginActivity.startTo(this, false, 1111)
                        return@setOnItemChildClickListener
                    }
                    val permissions = arrayOf(Manifest.permission.CALL_PHONE)
                    val model = CallAgentModel()
                    // Both branches run the same three steps: upload the count, log the call, and
                    // request a virtual number. When permission is missing they run only after the
                    // user grants it, and denial just shows a toast.
                    if (!PermissionUtils.isGranted(*permissions)) {
                        PermissionUtils.permission(*permissions)
                                .callback(object : PermissionUtils.SimpleCallback {
                                    override fun onGranted() {
                                        RalrolixUtil.uploadCount(bean.userId)


                                        StatisticsUtil.call(bean.userId.toString(), bean.phonenumber, 7
                                                , null, "电话", "")


                                        model.getVirtualPhone(bean.phonenumber, bean.loginName, bean.seatNo)
                                    }

                                    override fun onDenied() {
                                        RalrolixToast.showShort("需要拨打电话的权限，请授予相应的权限")
                                    }
                                }).request()
                    } else {
                        RalrolixUtil.uploadCount(bean.userId)

                        StatisticsUtil.call(bean.userId.toString(), bean.phonenumber, 7
                                , null, "电话", "")


                        model.getVirtualPhone(bean.phonenumber, bean.loginName, bean.seatNo)
                    }
                }
                // Unlike the call button, a logged-out user gets the login dialog here instead of
                // the login screen.
                R.id.im_iv -> {
                    if (UserModel.isNoLogin()) {
                        RalrolixUtil.showNoLoginDialog(this, "联系经纪人")
                        return@setOnItemChildClickListener
                    }
                    // A row with a null imAccount does nothing on tap. startConversation checks
                    // login again and rejects an empty id.
                    bean.imAccount?.let { im ->
                        StatisticsUtil.im(bean.userId.toString(), im, 14, null, "")
                        startConversation(this, im, bean.userName, bean.userId, bean.phonenumber)
                    }
                }
            }

        }
        // The hint gets its own 12dp size span, where true means the size is in dip. This shrinks
        // the placeholder without changing the size of entered text.
        val boldSpan = SpannableString("请输入邀请码")
        boldSpan.setSpan(AbsoluteSizeSpan(12, true), 0, boldSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.inputTv.hint = SpannedString(boldSpan)
        mBinding.bindTv.setOnClickListener {
            // Only emptiness is checked. Whitespace-only input is passed through unchanged.
            if (TextUtils.isEmpty(mBinding.inputTv.text.toString())) {
                Toast.makeText(this, "请输入邀请码", Toast.LENGTH_SHORT).show()
            } else {
                getAgentInfo(mBinding.inputTv.text.toString())
            }
        }
        mBinding.scanIv.setOnClickListener {
            openScan()
        }
        getAllAgent()
    }


    /**
     * Checks login, rejects an empty IM id with a toast, counts the contact against the agent,
     * then opens the chat.
     */
    private fun startConversation(context: Context, imId: String, chatName: String, agentId: Long, agentTelNumber: String,) {
        if (UserModel.isNoLogin()) {
            RalrolixUtil.showNoLoginDialog(this, "联系经纪人")
            return
        }
        if (TextUtils.isEmpty(imId)) {
            RalrolixToast.showShort("经纪人IM id 为空")
            return
        }
        RalrolixUtil.uploadCount(agentId)
        ConversationActivity.startConversation(context, imId, chatName, agentId, agentTelNumber)
    }

    /**
     * Runs two chained requests: the store list, then the agents of one chosen store.
     */
    private fun getAllAgent() {
        val param = UpStoreBeen()
        // Asks for page 0 with up to 200 stores.
        param.page = 0
        param.size = 200
        val parameterBean = UpStoreBeen.ParameterBean()
        parameterBean.cityId = UserModel.getSavedCityId()
        // Latitude and longitude are set only when a location fix exists. Otherwise they keep the
        // bean's defaults and only cityId narrows the search.
        if (LocationBox.getInstance().currentLocLatlng != null) {
            parameterBean.lat = LocationBox.getInstance().currentLocLatlng.latitude.toString()
            parameterBean.lon = LocationBox.getInstance().currentLocLatlng.longitude.toString()
        }
        param.parameter = parameterBean
        NetUtils.getApiService().getMainStoreAgents(param).flatMap {
            // id stays null when the store response has no result, and is then sent as a null
            // string in the agent query.
            var id: Int? = null
            if (it.result != null) {
                // first store that has agents; throws when none has any
                id = it.result.first { t -> t.agentCount > 0 }?.id
            }
            Observable.just(HouseUpBeen("", 1, id?.toString(), 200))
        }.flatMap {
            // Each agent request waits for the store response. The scheduler and lifecycle
            // transformers wrap the whole chain, so a throw inside either flatMap, including the
            // one from first, ends in the observer's failure path.
            NetUtils.getApiService().getAllAgents(it)
        }.compose(RxScheduler()).compose(RxLifecycle(this))
                .subscribe(object : ProgressObserver<BaseResult<List<RespStoreMain.AgentUsersBean>>>(this) {
                    override fun onSuccess(result: BaseResult<List<RespStoreMain.AgentUsersBean>>) {
                        // Replaces the adapter's data with the full result in one step.
                        mAdapter.setNewData(result.result)
                    }

                    override fun onFailure(e: Throwable?) {
                        // Failures show only the throwable's message. The list stays as it was.
                        RalrolixToast.showShort(e?.message)
                    }
                })
    }

    /**
     * Looks up the agent behind a typed code so the dialog can show their name. Binding then
     * reuses the typed code, not any field from the response.
     */
    private fun getAgentInfo(inviteCode: String) {
        NetUtils.getApiService().getAgentByCode(inviteCode).compose(RxScheduler())
                .compose(RxLifecycle(this))
                .subscribe(object : ProgressObserver<BaseResult<AgentInfo>>(this) {
                    override fun onSuccess(result: BaseResult<AgentInfo>) {
                        MessageDialog.Builder(this@BindAgentActivity).setTitle("绑定确认")
                                .setMessage("确定要绑定该顾问(" + result.result?.userName + ")").setPostButtonText("确定")
                                .setNegativeButtonText("再考虑下").setOnClickListener(object : MessageDialog.onClickListener {
                                    override fun onSure() {
                                        // Binding happens only after this second confirmation.
                                        // Cancel leaves the entered code in place.
                                        bindAgent(inviteCode)
                                    }

                                    override fun onCancel() {}
                                }).build().show()
                    }

                    override fun onFailure(e: Throwable?) {
                        RalrolixToast.showShort(e?.message)
                    }
                })
    }

    /**
     * Public entry shared by the list dialog, the typed-code dialog and the scan result.
     */
    fun bindAgent(inviteCode: String) {
        val param = BindAgentBean()
        param.inviteCode = inviteCode
        NetUtils.getApiService().bindAgent(param).compose(RxScheduler())
                .compose(RxLifecycle(this))
                .subscribe(object : ProgressObserver<BaseResult<Any>>(this) {
                    override fun onSuccess(result: BaseResult<Any>) {
                        // Subscribers to ModifyInfoReq on the default EventBus are notified before
                        // the dialog is shown.
                        EventBus.getDefault().post(ModifyInfoReq())
                        BindingDialog.Builder(this@BindAgentActivity).title("绑定成功")
                                .type(BindingDialog.EvaluateType.SUCCESS)
                                .text("有需求记得找您的专属顾问哦～")
                                .btnStr("知道了").submitClickListener(object : SubmitDialog.SubmitClickListener, BindingDialog.SubmitClickListener {
                                    override fun onClick() {
                                        finish()
                                    }

                                    override fun onTimeFinish() {
                                        finish()
                                    }
                                }).build().show()
                    }

                    override fun onFailure(e: Throwable?) {
                        // On failure the screen stays open and the user can try again.
                        RalrolixToast.showShort(e?.message)
                    }
                })
    }

    /**
     * Needs camera plus read and write storage permissions before opening the scanner with request
     * code 10000.
     */
    private fun openScan() {
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (!PermissionUtils.isGranted(*permissions)) {
            PermissionUtils.permission(*permissions)
                    .rationale { _, shouldRequest -> shouldRequest.again(true) }
                    .callback(object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            ScanCodeActivity.startTo(this@BindAgentActivity, 10000)
                        }

                        // On denial, offers a shortcut to this app's system settings page so the
                        // permissions can be enabled by hand.
                        override fun onDenied() {
                            MessageDialog.Builder(this@BindAgentActivity)
                                    .setTitle("相机、存储权限未开启")
                                    .setMessage("请在手机的\"设置>商合找铺\"选项中，允许商合找铺访问您的摄像头和存储设备")
                                    .setNegativeButtonText("我知道了")
                                    .setPostButtonText("前往设置")
                                    .setOnClickListener(object : MessageDialog.onClickListener {
                                        override fun onSure() {
                                            PermissionUtils.launchAppDetailsSettings()
                                        }

                                        override fun onCancel() {}
                                    }).build().show()
                        }
                    }).request()
        } else {
            ScanCodeActivity.startTo(this, 10000)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to a successful scan. data!! assumes the scanner always returns an Intent
        // together with RESULT_OK.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            // The scanned text is read from the "data" extra and used directly as the invite code.
            val inviteCode = data!!.getStringExtra("data")
            // An empty or missing code gives a toast. Any other value is bound at once, with no
            // confirmation dialog or lookup.
            if (TextUtils.isEmpty(inviteCode))
                RalrolixToast.showShort("未能识别出该二维码")
            else
                bindAgent(inviteCode!!) // 直接绑定
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, BindAgentActivity::class.java))
        }
    }


}
