/*
 * Binds an external account, identified by the openId and wxNickName intent extras, to a phone
 * number that the user confirms with an SMS code. The user requests a code, which hands the shared
 * countdown timer to LoginBox.SMS, and then taps the bind button. wxBind chains loginByWx into
 * getMineInfo, saving the login and installing the auth header between the two calls. Accept2Login
 * then either opens the main screen or returns RESULT_OK to the caller, depending on the to_main
 * extra.
 */
package com.ralrolix.zhaopu.activity.guide

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.blankj.utilcode.util.RegexUtils
import com.igexin.sdk.PushManager
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.activity.core.BaseBindingActivity
import com.ralrolix.zhaopu.activity.start.MainActivity
import com.ralrolix.zhaopu.api.MyApplication
import com.ralrolix.zhaopu.api.base.UserModel
import com.ralrolix.zhaopu.api.core.BaseResult
import com.ralrolix.zhaopu.api.core.NetUtils
import com.ralrolix.zhaopu.api.core.ProgressObserver
import com.ralrolix.zhaopu.api.core.RxLifecycle
import com.ralrolix.zhaopu.api.core.RxScheduler
import com.ralrolix.zhaopu.been.IMLogin
import com.ralrolix.zhaopu.been.LoginResultBeen
import com.ralrolix.zhaopu.been.MineInfoRspBean
import com.ralrolix.zhaopu.been.WxinLogin
import com.ralrolix.zhaopu.databinding.ActivityBindWxBinding
import com.ralrolix.zhaopu.model.LoginBox
import com.ralrolix.zhaopu.util.PushUtil
import com.ralrolix.zhaopu.util.RalrolixToast
import com.ralrolix.zhaopu.util.RalrolixUtil
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpHeaders

import org.greenrobot.eventbus.EventBus

class BindWxActivity : BaseBindingActivity<ActivityBindWxBinding>() {
    /**
     * Created in initView and handed to LoginBox.SMS, so it must exist before the first code
     * request; onDestroy cancels it and clears it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Set only when a code is requested, so binding is refused until then, and wxBind sends this
     * captured number even if the field is edited afterwards.
     */
    var phone: String? = null
    val toMain: Boolean by lazy {
        intent.getBooleanExtra("to_main", true)
    }
    /**
     * Defaults to 1; onActivityResult compares incoming request codes against this value plus one.
     */
    val reqCode: Int by lazy {
        intent.getIntExtra("reqCode", 1)
    }
    override fun initView() {
        // Must run before the click listener fires, otherwise LoginBox.SMS would receive a null
        // timer.
        initBeginTime()
        mBinding.tvGetSmsCode.setOnClickListener {
            // Only request a new code when no countdown is running
            if (("重新获取" == mBinding.tvGetSmsCode.text.toString() || "获取验证码" == mBinding.tvGetSmsCode.text.toString())
                && checkPhone()
            ) {
                phone = mBinding.loginUsername.text.toString()
                // The phone text is read again here rather than reusing phone; both hold the same
                // value at this point.
                LoginBox.getInstance().SMS(
                    this,
                    mBinding.loginUsername.text.toString(),
                    LoginBox.TYPE_WX_BINDING,
                    3,
                    timer
                )
            }
        }
        mBinding.topBar.idCustomTitle.text = ""
        mBinding.bindBtn.setOnClickListener {
            wxBind(openId, wxNickName)
        }
        mBinding.loginUsername.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // This only recolours the label; the real length and format check happens in
                // checkPhone on click.
                if (editable.length >= 11) {
                    mBinding.tvGetSmsCode.setTextColor(
                        resources.getColor(R.color.text_color_blue)
                    )
                } else {
                    mBinding.tvGetSmsCode.setTextColor(
                        resources.getColor(
                            R.color.text_color_gray
                        )
                    )
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

        })
        mBinding.code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only changes the button's look and never disables it, so wxBind still checks for
                // an empty code itself.
                if (TextUtils.isEmpty(s)) {
                    mBinding.bindBtn.setTextColor(Color.parseColor("#8993A4"))
                    mBinding.bindBtn.setBackgroundResource(R.drawable.gray_btn)
                } else {
                    mBinding.bindBtn.setBackgroundResource(R.drawable.common_btn_bg)
                    mBinding.bindBtn.setTextColor(Color.WHITE)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun initBeginTime() {
        // Runs for 60 s with 1 s ticks. With 45000 ms left, the label reads "(45s)" followed by
        // the retry text, which matches neither idle label, so clicks are ignored until onFinish
        // restores the retry label.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val time = millisUntilFinished / 1000
                mBinding.tvGetSmsCode.text = "($time" + "s)重新获取"
            }

            override fun onFinish() {
                mBinding.tvGetSmsCode.text = "重新获取"
            }
        }
    }

    val openId by lazy {
        intent.getStringExtra("openId")
    }
    val wxNickName by lazy {
        intent.getStringExtra("wxNickName")
    }

    private fun checkPhone(): Boolean {
        val phone = mBinding.loginUsername.text.toString()
        if (TextUtils.isEmpty(phone)) {
            RalrolixToast.showShort("请输入手机号")
            return false
        }
        // Requires exactly 11 characters and also a pass of RegexUtils.isMobileSimple, so a
        // 12-digit entry fails here even though it turns the label blue.
        if (phone.length != 11 || !RegexUtils.isMobileSimple(phone)) {
            RalrolixToast.showShort("请输入正确的手机号")
            return false
        }
        return true
    }

    private fun wxBind(openId: String, wxNickName: String) {
        val code = mBinding.code.text.toString()
        // The phone check comes first, so a user who typed a code without requesting one is told
        // to fetch a code.
        if (TextUtils.isEmpty(phone)) {
            RalrolixToast.showShort("请先获取验证码")
            return
        }
        if (TextUtils.isEmpty(code)) {
            RalrolixToast.showShort("请输入验证码")
            return
        }
        val wxinLogin = WxinLogin()
        wxinLogin.code = code
        wxinLogin.phone = phone
        wxinLogin.openId = openId
        wxinLogin.source = 1
        wxinLogin.wxNickName = wxNickName
        // The device's ANDROID_ID value is sent along with the bind request.
        wxinLogin.deviceUUID = Settings.System.getString(MyApplication.getInstance().contentResolver, Settings.System.ANDROID_ID)
        // The second request depends on the first: the login result is saved and its token is
        // added as a common Authorization header on EasyHttp before getMineInfo is issued, so
        // getMineInfo carries the new token.
        NetUtils.apiService.loginByWx(wxinLogin)
            .flatMap {
                UserModel.saveUserLoginInfo(it.result as LoginResultBeen)
                var headers = HttpHeaders()
                headers.put("Authorization", UserModel.getUserToken())
                EasyHttp.getInstance().addCommonHeaders(headers)
                return@flatMap NetUtils.apiService.getMineInfo()
            }
            .compose(RxScheduler())
            .compose(RxLifecycle(this))
            .subscribe(object : ProgressObserver<BaseResult<MineInfoRspBean>>(this) {
                override fun onSuccess(t: BaseResult<MineInfoRspBean>) {
                    // A success with a null result does nothing, with no toast and no navigation,
                    // so the user stays on this screen.
                    t.result?.run {
                        UserModel.SaveLoginPhone(this.phone)
                        Accept2Login()
                    }
                }

                override fun onFailure(e: Throwable?) {
                    RalrolixToast.showShort(e?.message)
                }
            })
    }

    /**
     * Posts IMLogin(true) on the EventBus and turns push on before leaving, so subscribers learn
     * of the login even when this screen only returns a result.
     */
    fun Accept2Login() {
        EventBus.getDefault().post(
            IMLogin(
                true
            )
        )
        PushManager.getInstance().turnOnPush(MyApplication.getInstance())
        PushUtil.getInstance().setUserLoginSuccess()
        RalrolixUtil.DigCity()
        if (toMain) MainActivity.startMain(this) else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result is forwarded only when its request code is exactly one above reqCode; for
        // example, with reqCode 1, only request code 2 with RESULT_OK closes this screen.
        if (reqCode + 1 == requestCode && Activity.RESULT_OK == resultCode) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            openId: String,
            wxNickName: String,
            toMain: Boolean,
            reqCode: Int
        ) {
            val intent = Intent(
                    context,
                    BindWxActivity::class.java
                ).putExtra(
                    "openId", openId
                ).putExtra("wxNickName", wxNickName).putExtra("to_main", toMain)
                    .putExtra("reqCode", reqCode)
            // The screen is started for a result only when the caller is an Activity that does not
            // want the main screen. In every other case the RESULT_OK set in Accept2Login has no
            // receiver.
            if (!toMain && context is Activity) {
                context.startActivityForResult(intent, reqCode)
            } else {
                context.startActivity(intent)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing to views after destroy, and clearing the
        // field drops the reference to the timer.
        timer?.run {
            cancel()
            timer = null
        }
    }
}
