/*
 * Shows the installed version name and the version description, and lets the user check for
 * updates through CheckUpdateModel, which calls back onFindUpdateVersionName and viersion. On open
 * it runs checkUpdate(true) and getVerDesc. Tapping update_tv or update_iv runs
 * checkUpdate(false). onActivityResult installs the saved APK once the install permission has been
 * granted, and onDestroy releases the model.
 */
package com.ralrolix.zhaopu.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SPUtils
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.base.BaseTitleActivity
import com.ralrolix.zhaopu.been.VersionCheckBean
import com.ralrolix.zhaopu.interfaces.CheckUpdateInterface
import com.ralrolix.zhaopu.model.CheckUpdateModel
import com.ralrolix.zhaopu.util.APKVersionCodeUtils
import com.ralrolix.zhaopu.util.RalrolixToast

class VersionActivity : BaseTitleActivity(), CheckUpdateInterface {

    /**
     * These lateinit views are assigned in onActivityCreate, which must happen before any model
     * callback touches them.
     */
    lateinit var verName_tv: TextView
    lateinit var update_tv: TextView
    lateinit var verNew_tv: TextView
    /**
     * Nullable, so every call goes through ?. and does nothing before assignment.
     */
    var model: CheckUpdateModel? = null

    lateinit var update_content_tv: TextView

    override fun setLayout(): Int {
        return R.layout.activity_version
    }

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        setTtle("")
        update_content_tv = findViewById(R.id.update_content_tv)
        verNew_tv = findViewById(R.id.verNew_tv)
        verName_tv = findViewById(R.id.verName_tv)
        model = CheckUpdateModel(this)
        verName_tv.text = "版本号:${APKVersionCodeUtils.getVerName(this)}"
        update_tv = findViewById(R.id.update_tv)
        update_tv.setOnClickListener {
            //检查更新
            model?.checkUpdate(false)
        }
        findViewById<ImageView>(R.id.update_iv).setOnClickListener { //检查更新
            model?.checkUpdate(false)
        }
        // The check on open uses true, while the manual taps above use false; the description is
        // requested separately.
        model?.checkUpdate(true)
        model?.getVerDesc()
    }

    //发现有版本更新
    override fun onFindUpdateVersionName(verName: String?) {
        // A null or empty name returns silently, with no toast.
        if (TextUtils.isEmpty(verName)) return
        // Only a compare result of 1 shows verNew_tv. Any other result, such as equal versions,
        // shows the already-latest toast instead.
        if (APKVersionCodeUtils.compareVersion(verName, APKVersionCodeUtils.getVerName(this)) == 1) {
            verNew_tv.visibility = View.VISIBLE
        } else {
            RalrolixToast.showShort("当前已是最新版本")
        }
    }

    //版本描述
    override fun viersion(bean: VersionCheckBean?) {
        // A null bean or description clears the text.
        update_content_tv.text = bean?.description
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CheckUpdateModel.REQUEST_CODE_APP_INSTALL) { //Android 8.0以上需要确定是否已打开安装未知应用权限
            // canRequestPackageInstalls exists only from API 26, so below Android O this result is
            // ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val b = packageManager.canRequestPackageInstalls()
                if (b) {
                    // Installs from the path stored under "apkPath" in the default SPUtils store.
                    model?.installNormal(this, SPUtils.getInstance().getString("apkPath"))
                } else
                    RalrolixToast.showShort("请到手机设置中打开未知应用安装权限")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the model after the base teardown.
        model?.onDestroy()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VersionActivity::class.java))
        }
    }

}
