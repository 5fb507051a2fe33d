/*
 * Starts the app's third-party SDKs only once the user has accepted the privacy terms: init
 * returns at once when agree is false, and otherwise sets up crash reporting, Baidu maps, Tencent
 * IM and Getui push, then one vendor push client chosen by device brand, then log, statistics and
 * crash-report settings, and finally an activity lifecycle callback. Each private helper wraps one
 * SDK and takes the application from Utils.getApp(). The vivo helper passes its asynchronous
 * turn-on result to a handler that stores a non-empty registration id in PushUtil.
 */
package com.ralrolix.zhaopu.base

import android.os.Build
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.common.BaiduMapSDKException
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.heytap.msp.push.HeytapPushManager
import com.igexin.sdk.PushManager
import com.ralrolix.zhaopu.getui.OPPOPushImpl
import com.ralrolix.zhaopu.getui.StatisticActivityLifecycleCallback
import com.ralrolix.zhaopu.util.BrandUtil
import com.ralrolix.zhaopu.util.PushUtil
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig
import com.tencent.qcloud.tim.uikit.config.GeneralConfig
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.rtmp.TXLiveBase
import com.vivo.push.PushClient
import com.xiaomi.mipush.sdk.MiPushClient

/**
 * Declared as an object, so there is one shared instance, and it keeps no fields of its own.
 */
object SdkInitManager {
    /**
     * 隐私合规通过,开始正式初始化 SDK
     *
     * @param agree true：同意隐私合规条款；false:不同意
     */
    fun init(agree: Boolean) {
        // 当用户同意隐私政策时，进行相关 SDK 的初始化
        if (!agree) return

        // init crash report sdk
        CrashReport.initCrashReport(Utils.getApp(), "YOUR_BUGLY_APP_ID", false)
        // 百度地图,同意隐私合规后初始化
        initBaiduSdk()
        //腾讯 IM
        initTecentSdk()
        //个推
        initGeTui()
        // Only the first matching brand gets a vendor push client; Huawei and unmatched brands get
        // none, leaving only the Getui push set up above.
        when {
            BrandUtil.isBrandXiaoMi() -> {
                initMi()
            }
            BrandUtil.isBrandHuawei() -> {
                // 华为机型不初始化厂商推送
            }
            BrandUtil.isBrandOppo() -> {
                initOppoPush()
            }
            BrandUtil.isBrandVivo() -> {
                initVivo()
            }
            else -> {
            }
        }


        // These settings run after the SDK setup calls above, so they adjust SDKs that are already
        // initialized.
        LogUtils.getConfig().setLogSwitch(false)
        StatService.setDebugOn(false)
        StatService.crashEnableSendLog(true)
        StatService.setAuthorizedState(Utils.getApp(), true)
        StatService.autoTrace(Utils.getApp(), true, false)
        CrashReport.enableBugly(true)
        CrashReport.setAppChannel(Utils.getApp(), "static")
        // The numeric version code is sent as text, so code 12 is reported as "12".
        CrashReport.setAppVersion(Utils.getApp(), AppUtils.getAppVersionCode().toString())
        TXLiveBase.setConsoleEnabled(true)


        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            builder.detectFileUriExposure()
        }
        // Registered last, so the callback sees only lifecycle events that happen after init has
        // run.
        Utils.getApp().registerActivityLifecycleCallbacks(StatisticActivityLifecycleCallback())
    }

    private fun initBaiduSdk() {
        SDKInitializer.setHttpsEnable(true)
        // The privacy flag is set before initialize; if initialize throws, the error is only
        // printed and the coordinate type is still set.
        SDKInitializer.setAgreePrivacy(Utils.getApp(), true)
        try {
            SDKInitializer.initialize(Utils.getApp().applicationContext)
        } catch (e: BaiduMapSDKException) {
            e.printStackTrace()
        }
        //设置使用的坐标类型为BD09LL
        SDKInitializer.setCoordType(CoordType.BD09LL)
    }

    private fun initTecentSdk() {
        val configs = TUIKit.getConfigs()
        // Fresh default config objects replace whatever the shared TUIKit configs held before
        // TUIKit.init reads them.
        configs.sdkConfig = V2TIMSDKConfig()
        configs.customFaceConfig = CustomFaceConfig()
        configs.generalConfig = GeneralConfig()
        TUIKit.init(
            Utils.getApp(), 0,
            configs
        )
    }

    private fun initGeTui() {
        PushManager.getInstance().initialize(Utils.getApp())
    }

    private fun logGeTuiMessage(logContent: String?) {
        Log.i("GTService", logContent)
    }

    private fun initMi() {
        //小米sdk初始化
        MiPushClient.registerPush(Utils.getApp(), "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY")
        MiPushClient.enablePush(Utils.getApp())
    }

    private fun initVivo() {
        PushClient.getInstance(Utils.getApp()).initialize()
        // turnOnPush reports its result asynchronously, and the state code is forwarded unchanged.
        PushClient.getInstance(Utils.getApp()).turnOnPush {
            onVivoTurnOnPush(
                it
            )
        }
    }

    /**
     * The regId is read from the client when the callback runs; a null or empty id is not stored
     * but is still logged.
     */
    private fun onVivoTurnOnPush(state: Int) {
        val regId = PushClient.getInstance(Utils.getApp()).regId
        if (!TextUtils.isEmpty(regId)) {
            PushUtil.getInstance().setRegId(regId)
        }
        Log.v("vmsg", "state:${state}regId:$regId")
    }

    private fun initOppoPush() {
        HeytapPushManager.init(Utils.getApp(), true)
        // Registration happens only when the Heytap service reports push support, and the
        // notification channel is created before register is called.
        if (HeytapPushManager.isSupportPush()) {
            val oppoPush = OPPOPushImpl()
            oppoPush.createNotificationChannel(Utils.getApp())
            HeytapPushManager.register(
                Utils.getApp(),
                "YOUR_OPPO_APP_KEY",
                "YOUR_OPPO_APP_SECRET",
                oppoPush
            )
        }
    }
}
