/*
 * Offers share targets for one piece of content (title, text, image, link) and sends it through
 * ShareSDK to WeChat friends or WeChat Moments. The count argument picks the layout. Counts 3 and
 * 4 use the larger layout with copy-link and agent entries, and 3 hides the agent entry. Any other
 * count uses the smaller layout with only the two WeChat targets and cancel. Each share first
 * reports policy consent to MobSDK and builds the share parameters only after that callback
 * completes. Every share outcome closes the dialog and shows a toast.
 */
package com.ralrolix.zhaopu.dialog.share

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.mob.MobSDK
import com.mob.OperationCallback
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.activity.SelectConversationActivity
import com.ralrolix.zhaopu.activity.guide.NewLoginActivity
import com.ralrolix.zhaopu.api.base.UserModel
import com.ralrolix.zhaopu.base.BaseDialog
import com.ralrolix.zhaopu.util.RalrolixToast
import java.util.HashMap

class ShareDialog(var con: Context, var title: String, var text: String, var imgPath: String?, var imgUrl: String?, var url: String,
                  var count: Int) : BaseDialog(con) {

    override fun setLayout(): Int {
        // This choice must match the check in onCreateDialog, which looks up share_agent and
        // share_copy only when count is 3 or 4.
        return (if (count == 3 || count == 4) R.layout.share_dialog else R.layout.share_dialog_two)
    }

    override fun initDialogParams() {
        val window = window
        var manager: WindowManager? = null
        // The window manager comes from the host; if the context is neither tested type, manager
        // stays null and the !! below throws.
        if (context is Activity) {
            manager = (context as Activity).windowManager
        } else if (context is Fragment) {
            manager = (context as Fragment).activity!!.windowManager
        }
        val lp: WindowManager.LayoutParams = window!!.attributes
        // The gravity comes from setGravity(), which is defined outside this class.
        window.setGravity(setGravity())
        val d = manager!!.defaultDisplay // 获取屏幕宽、高用
        lp.width = d.width //宽度设置为全屏
        lp.alpha = 1f //设置透明度
        window.attributes = lp
    }

    override fun onCreateDialog(savedInstanceState: Bundle?, view: View?) {
        findViewById<ImageView>(R.id.share_wx_friend).setOnClickListener {
            share(Wechat.NAME)
        }
        findViewById<ImageView>(R.id.share_wx_quan).setOnClickListener {
            share(WechatMoments.NAME)
        }
        if (count == 3 || count == 4) {
            val mAgent = findViewById<ImageView>(R.id.share_agent)
            val mAgentTv = findViewById<TextView>(R.id.share_agent_tv)
            // The agent entry sends logged-out users to the login screen and everyone else to
            // conversation selection, and it closes the dialog either way.
            mAgent.setOnClickListener {
                if (UserModel.isNoLogin()){
                    NewLoginActivity.start(context)
                }else{
                    SelectConversationActivity.startTo(context)
                }
                dismiss()
            }
            // Count 3 keeps copy-link but hides the agent button and its label, while count 4
            // shows both.
            if (count==3){
                mAgent.visibility = View.GONE
                mAgentTv.visibility = View.GONE
            }

            findViewById<ImageView>(R.id.share_copy).setOnClickListener {
                // This copies the url argument as it is, even when it is empty, because the
                // fallback link in share() applies only to the share parameters.
                val clipData = ClipData.newPlainText("Label", url)
                val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.setPrimaryClip(clipData)
                RalrolixToast.showShort("复制链接成功")
                dismiss()
            }

        }
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            dismiss()
        }
    }

    /**
     * type 分享类型，为空时使用 4
     */
    private fun share(platName: String, type: Int? = null) {
        // Platform lookup and sending happen only inside onComplete, so a consent failure ends
        // with the dialog closed and an unauthorised toast, and no platform is reached.
        MobSDK.submitPolicyGrantResult(true, object : OperationCallback<Void>() {
            override fun onComplete(data: Void?) {
                val platform = ShareSDK.getPlatform(platName)
                val shareParams = Platform.ShareParams()
                shareParams.title = title
                shareParams.text = text
                // The image source is chosen in order: the local imgPath, then imgUrl, then a
                // fixed default image URL. TextUtils.isEmpty treats null and an empty string the
                // same way.
                if (!TextUtils.isEmpty(imgPath)) shareParams.imagePath = imgPath
                else if (!TextUtils.isEmpty(imgUrl)) shareParams.imageUrl = imgUrl
                else shareParams.imageUrl = "http://cdn.example/share/default_share.png"
                // An empty url is replaced by "Url" followed by the current time in milliseconds,
                // so each such share gets a different value.
                if (!TextUtils.isEmpty(url)) shareParams.url = url
                else shareParams.url = "Url" + System.currentTimeMillis()
                if (WechatMoments.NAME == platName || Wechat.NAME == platName) {
                    // shareType is the given type, or 4 when it is null. The calls in
                    // onCreateDialog pass no type, so every share started from this dialog uses 4.
                    shareParams.shareType = type ?: 4
                } else {
                    shareParams.shareType = type ?: 4
                }
                // If getPlatform returns null, the safe calls skip both the listener and the
                // share, and the dialog stays open.
                platform?.platformActionListener = object : PlatformActionListener {
                    // Each of the three platform outcomes closes the dialog before showing its
                    // toast.
                    override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                        dismiss()
                        RalrolixToast.showShort("分享成功")
                    }
                    override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                        dismiss()
                        RalrolixToast.showShort("分享失败")
                    }
                    override fun onCancel(platform: Platform, i: Int) {
                        dismiss()
                        RalrolixToast.showShort("取消分享成功")
                    }
                }
                platform?.share(shareParams)
            }
            override fun onFailure(throwable: Throwable) {
                dismiss()
                RalrolixToast.showShort("未授权")
            }
        })


    }
}
