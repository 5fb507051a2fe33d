/*
 * Presents the login entry screen, where the user either goes on to phone login or logs in through
 * WeChat authorization. The WeChat path runs in order: ShareSDK authorization yields an openid,
 * the server says whether that openid is bound, and then either a direct login or the bind screen
 * follows. A successful login saves the user info and installs the token as a common header. It
 * then fetches the profile and finishes through Accept2Login. Child screens are started with
 * reqCode + 1, and their RESULT_OK is passed up to this screen's caller through onActivityResult.
 */
package com.ralrolix.zhaopu.activity.guide

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.text.TextUtils

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat

import com.bumptech.glide.Glide
import com.igexin.sdk.PushManager
import com.ralrolix.zhaopu.activity.WebBrowseActivity
import com.ralrolix.zhaopu.activity.core.BaseBindingActivity
import com.ralrolix.zhaopu.activity.start.LoginActivity
import com.ralrolix.zhaopu.activity.start.MainActivity
import com.ralrolix.zhaopu.api.MyApplication
import com.ralrolix.zhaopu.api.base.UserModel
import com.ralrolix.zhaopu.api.core.BaseResult
import com.ralrolix.zhaopu.api.core.NetUtils
import com.ralrolix.zhaopu.api.core.ProgressObserver
import com.ralrolix.zhaopu.api.core.RxLifecycle
import com.ralrolix.zhaopu.api.core.RxScheduler
import com.ralrolix.zhaopu.been.IMLogin
import com.ralrolix.zhaopu.been.MineInfoRspBean
import com.ralrolix.zhaopu.been.WxinLogin
import com.ralrolix.zhaopu.databinding.ActivityNewLoginBinding
import com.ralrolix.zhaopu.util.PushUtil
import com.ralrolix.zhaopu.util.RalrolixToast
import com.ralrolix.zhaopu.util.RalrolixUtil
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpHeaders

import org.greenrobot.eventbus.EventBus
import org.liushui.textstyleplus.StyleBuilder

import java.util.HashMap

class NewLoginActivity : BaseBindingActivity<ActivityNewLoginBinding>() {

    /**
     * Defaults to true when the extra is absent. Accept2Login uses it to choose between opening
     * the main screen and returning RESULT_OK to the caller.
     */
    val toMain: Boolean by lazy {
        intent.getBooleanExtra(
            "to_main", true
        )
    }
    /**
     * Defaults to 1. Child screens receive reqCode + 1 as their request code so their results can
     * be recognised later; for example, startTo(ctx, false, 5) makes the children use 6.
     */
    val reqCode: Int by lazy { intent.getIntExtra("reqCode", 1) }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, NewLoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }

        /**
         * Sets no extras, so reqCode stays 1 and toMain stays true, even though the caller waits
         * on request code 111.
         */
        fun startFromShouYe(context: Context) {
            val intent = Intent(context, NewLoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            (context as Activity).startActivityForResult(intent, 111)
        }

        /**
         * The same requestCode is stored as an extra and used for startActivityForResult, so this
         * screen knows the base number for its own children.
         */
        fun startTo(context: Context, toMain: Boolean, requestCode: Int) {
            val intent = Intent(context, NewLoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("to_main", toMain)
            intent.putExtra("reqCode", requestCode)
            (context as Activity).startActivityForResult(intent, requestCode)
        }
    }

    override fun initView() {
        mBinding.topBar.idCustomTitle.text = ""
        Glide.with(this).load(
            "http://images.example/20210818/df9b072b134c4a52b3897cee46632e09.png"
        ).into(mBinding.cover)
        // Builds the agreement tip with two coloured, clickable spans; each span opens its page in
        // WebBrowseActivity, and show renders the result into tvTip.
        StyleBuilder().text("阅读并同意")
            .addTextStyle("《用户服务协议》")
            .textColor(Color.parseColor("#0065FF")).click {
                WebBrowseActivity.startTo(
                    this, "用户服务协议", "http://www.company.example/zpprotocol.html"
                )
            }.commit().text("与").addTextStyle("《用户隐私协议》")
            .textColor(Color.parseColor("#0065FF")).click {
                WebBrowseActivity.startTo(
                    this, "用户隐私协议", "http://www.company.example/zpprivacy.html"
                )
            }.commit().show(mBinding.tvTip)

        mBinding.phoneBtn.setOnClickListener {
            // Forwards toMain and the shifted request code so LoginActivity's success can flow
            // back through onActivityResult.
            LoginActivity.startTo(this, toMain, reqCode + 1)
        }
        mBinding.wxBtn.setOnClickListener {
            // WeChat login is only allowed once the agreement checkbox is ticked.
            if (!mBinding.protocolCb.isChecked) {
                RalrolixToast.showShort("请阅读并勾选协议")
                return@setOnClickListener
            }
            wxAuth()
        }
    }


    /**
     * Attaches the listener before showUser. Any existing valid authorization is removed first, so
     * showUser goes through a fresh authorization. onError and onCancel are empty, so failure or
     * cancellation shows nothing.
     */
    private fun wxAuth() {
        val platform = ShareSDK.getPlatform(Wechat.NAME)
        platform.platformActionListener = object : PlatformActionListener {
            override fun onComplete(arg0: Platform, arg1: Int, arg2: HashMap<String?, Any?>) {
                // 8: user info request finished
                if (arg1 == 8) {
                    val db = arg0.db
                    println(db.userGender)
                    println(db.userIcon)
                    println(db.userId)
                    println(db.userName)
                    // The openid is the key for the rest of the flow. isBindWx is posted with
                    // runOnUiThread because it starts a progress observer tied to this activity.
                    val unionid = db.get("unionid")
                    val openId = db.get("openid")
                    if (!TextUtils.isEmpty(openId)) {
                        runOnUiThread {
                            isBindWx(openId, db.userName)
                        }
                    }
                }
            }

            override fun onError(arg0: Platform, arg1: Int, arg2: Throwable) {}
            override fun onCancel(arg0: Platform, arg1: Int) {}
        }
        if (platform.isAuthValid) {
            platform.removeAccount(true)
        }


        platform.showUser(null)
    }

    /**
     * A result of exactly true logs in directly. False or null opens BindWxActivity with reqCode +
     * 1, and its RESULT_OK is handled in onActivityResult.
     */
    private fun isBindWx(openId: String, wxNickName: String) {
        NetUtils.getApiService().isBindWx(openId)
            .compose(RxScheduler())
            .compose(RxLifecycle(this))
            .subscribe(object : ProgressObserver<BaseResult<Boolean>>(this) {
                override fun onSuccess(t: BaseResult<Boolean>) {
                    if (t.result == true) { //已经绑过了
                        wxLogin(openId, wxNickName)
                    } else {
                        BindWxActivity.start(this@NewLoginActivity, openId, wxNickName, toMain,
                            reqCode + 1)
                    }

                }

                override fun onFailure(e: Throwable?) {
                    RalrolixToast.showShort(e?.message)
                }

            })
    }

    /**
     * Sends openid, nickname, source 1 and the device ID. Inside flatMap, the login info is saved
     * before the token is read back, so the Authorization header added to EasyHttp is the new
     * token when getMineInfo runs.
     */
    private fun wxLogin(openId: String, wxNickName: String) {
        val login = WxinLogin()
        login.openId = openId
        login.source = 1
        login.wxNickName = wxNickName
        login.deviceUUID =
            Settings.System.getString(
                MyApplication.getInstance().contentResolver, Settings.Secure.ANDROID_ID
            )
        NetUtils.getApiService().loginByWx(login)
            .flatMap { result ->
                UserModel.saveUserLoginInfo(result.result)
                val headers = HttpHeaders()
                headers.put(
                    "Authorization", UserModel.getUserToken()
                )
                EasyHttp.getInstance().addCommonHeaders(
                    headers
                )
                NetUtils.getApiService().getMineInfo()
            }.compose(RxScheduler())
            .compose(RxLifecycle(this))
            .subscribe(object : ProgressObserver<BaseResult<MineInfoRspBean?>>(this) {
                override fun onSuccess(t: BaseResult<MineInfoRspBean?>) {
                    // If the profile result is null, nothing happens and the screen stays open
                    // with no message.
                    t.result?.run {
                        UserModel.SaveLoginPhone(phone)
                        Accept2Login()
                    }
                }

                override fun onFailure(e: Throwable?) {
                    RalrolixToast.showShort(e?.message)
                }

            })
    }


    /**
     * Posts the IM login event, turns on push and records the login with PushUtil. When toMain is
     * true it opens the main screen without finishing this activity here; otherwise it returns
     * RESULT_OK and finishes.
     */
    private fun Accept2Login() {
        EventBus.getDefault().post(IMLogin(true))
        PushManager.getInstance().turnOnPush(MyApplication.getInstance())
        PushUtil.getInstance().setUserLoginSuccess()
        RalrolixUtil.DigCity()
        if (toMain) MainActivity.startMain(this)
        else {
            setResult(RESULT_OK)
            finish()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from a child started with reqCode + 1 counts. For example, with reqCode
        // 1 a RESULT_OK on code 2 finishes this screen with RESULT_OK; any other result leaves it
        // open.
        if (reqCode + 1 == requestCode && RESULT_OK == resultCode) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
