/*
 * Drives the "mine" profile screen: initView wires every clickable view to the single onClick
 * dispatcher, and each onResume redraws the logged-out card and asks MyFragmentModel, which was
 * given this fragment, to reload. onDataReady fills the header and the advisor card and caches the
 * agent's IM id, name, id and phone, which the call and chat branches of onClick read later. Most
 * clicks first require login and open the login screen otherwise. EventBus events either reload
 * the profile or reset the views to logged out. The QR scan result comes back through
 * onActivityResult under request code 10000 and is handed to model.postData.
 */
package com.ralrolix.zhaopu.fragment

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.PermissionUtils.OnRationaleListener.ShouldRequest
import com.blankj.utilcode.util.PermissionUtils.SimpleCallback
import com.blankj.utilcode.util.UtilsTransActivity
import com.bumptech.glide.Glide
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.activity.ConversationActivity
import com.ralrolix.zhaopu.activity.CustomShopListActivity
import com.ralrolix.zhaopu.activity.MinePersonInfoActivity
import com.ralrolix.zhaopu.activity.MyBrowseActivity
import com.ralrolix.zhaopu.activity.MyDealActivity
import com.ralrolix.zhaopu.activity.MyEntrustActivity2
import com.ralrolix.zhaopu.activity.MyLookRecordActivity
import com.ralrolix.zhaopu.activity.ScanCodeActivity
import com.ralrolix.zhaopu.activity.SettingActivity
import com.ralrolix.zhaopu.activity.SuggestActivity
import com.ralrolix.zhaopu.activity.core.BaseBindingFragment
import com.ralrolix.zhaopu.activity.guide.BindAgentActivity
import com.ralrolix.zhaopu.activity.guide.MyFellowActivity
import com.ralrolix.zhaopu.activity.guide.NewLoginActivity
import com.ralrolix.zhaopu.api.base.UserModel
import com.ralrolix.zhaopu.api.core.BaseResult
import com.ralrolix.zhaopu.api.core.NetUtils
import com.ralrolix.zhaopu.api.core.ProgressObserver
import com.ralrolix.zhaopu.api.core.RxLifecycle
import com.ralrolix.zhaopu.api.core.RxScheduler
import com.ralrolix.zhaopu.been.LogoutApp
import com.ralrolix.zhaopu.been.MineInfoRspBean
import com.ralrolix.zhaopu.been.ModifyInfoReq
import com.ralrolix.zhaopu.databinding.FragmentMineBinding
import com.ralrolix.zhaopu.dialog.BindingDialog
import com.ralrolix.zhaopu.dialog.MessageDialog
import com.ralrolix.zhaopu.dialog.SubmitDialog
import com.ralrolix.zhaopu.interfaces.BindInterface
import com.ralrolix.zhaopu.model.MyFragmentModel
import com.ralrolix.zhaopu.model.PageResult
import com.ralrolix.zhaopu.util.FileUtil
import com.ralrolix.zhaopu.util.ShareUtils
import com.ralrolix.zhaopu.util.RalrolixToast
import com.ralrolix.zhaopu.util.RalrolixUtil
import com.ralrolix.zhaopu.util.StatisticsUtil
import com.ralrolix.zhaopu.util.StringUtils
import com.zhouyou.http.exception.ApiException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.liushui.textstyleplus.StyleBuilder

class MineFragment : BaseBindingFragment<FragmentMineBinding>(), View.OnClickListener,
  BindInterface<MineInfoRspBean?> {
  /**
   * Built lazily on first use, which is onResume or a click, so the model is created only after
   * the fragment exists; it receives this fragment as its constructor argument.
   */
  val model: MyFragmentModel by lazy { MyFragmentModel(this) }

  /**
   * Set in onAttach and cleared in onDetach. onClick returns at once while it is null, which is
   * what the many mContext!! calls inside its branches rely on.
   */
  var mContext: Context? = null

  var agentCode: String? = null
  /**
   * Stays 0 until onDataReady sees a bound agent. It is sent to the call and IM statistics and to
   * ConversationActivity.
   */
  var agentId: Long = 0//经纪人id
  var agentTelNumber: String? = null//经纪人电话号码
  var imId: String? = null  //经纪人的IMId
  var imName: String? = null  //经纪人的IM昵称
  /**
   * Last non-null profile from onDataReady, and null before the first load. The call button treats
   * null as "no agent" and opens the bind screen, and the profile page receives it as is.
   */
  var mineInfo: MineInfoRspBean? = null

  override fun initView(savedInstanceState: Bundle?) {
    // Paired with the unregister in onDestroy; onEvent only receives posts while this registration
    // is active.
    EventBus.getDefault().register(this)
    mBinding.headIv.setOnClickListener(this)
    mBinding.myBrowse.setOnClickListener(this)
    mBinding.myCer.setOnClickListener(this)
    mBinding.tvName.setOnClickListener(this)
    mBinding.sogo.setOnClickListener(this)

    //绑定经纪人
    mBinding.bindAgent.callIv.setOnClickListener(this)
    mBinding.bindAgent.imIv.setOnClickListener(this)
    mBinding.bindAgent.unbindTv.setOnClickListener(this)
    mBinding.bindAgent.inviteCode.setOnClickListener(this)
    mBinding.bindAgent.scanTv.setOnClickListener(this)
    mBinding.bindAgent.cancelBindTv.setOnClickListener(this)

    //委托功能
    mBinding.tool.weituoTv.setOnClickListener(this)
    mBinding.tool.lookRecordTv.setOnClickListener(this)
    mBinding.tool.myDealTv.setOnClickListener(this)
    mBinding.tool.customShopTv.setOnClickListener(this)

    //帮助中心
    mBinding.bottom.helpTv.setOnClickListener(this)
    mBinding.bottom.appShareTv.setOnClickListener(this)
    mBinding.bottom.suggestTv.setOnClickListener(this)
    mBinding.bottom.connectTv.setOnClickListener(this)

    // Builds the description with the "24小时" segment in amber between two plain segments, then
    // writes the result into descTv.
    StyleBuilder()
      .text("绑定专属投资顾问，")
      .addTextStyle("24小时")
      .textColor(Color.parseColor("#FFB822"))
      .commit()
      .text("为您服务")
      .show(mBinding.bindAgent.descTv)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    mContext = context
  }

  override fun onDetach() {
    super.onDetach()
    mContext = null
  }

  override fun onClick(view: View) {
    // Clicks that arrive between onDetach and a later attach are dropped.
    if (mContext == null) {
      return
    }
    //判断是否登录
    if (view.id != R.id.app_share_tv && view.id != R.id.help_tv && view.id != R.id.connect_tv) {
      if (UserModel.isNoLogin()) {
        NewLoginActivity.start(mContext!!)
        return
      }
    }
    //界面跳转业务逻辑
    if (view.id == R.id.help_tv) {
      //设置
      SettingActivity.startTo(mContext)
    } else if (view.id == R.id.call_iv) {
      //绑定经纪人 呼叫
      if (mineInfo == null) {
        BindAgentActivity.start(mContext!!)
      }else{
        // A missing agent and an empty phone are treated alike: the dialog offers an IM chat
        // instead, using the cached imId, and refuses when that is empty too.
        if (TextUtils.isEmpty(if (mineInfo!!.agent != null) mineInfo!!.agent!!.phone else "")) {
          MessageDialog.Builder(mContext)
            .setTitle("提示")
            .setMessage("当前经济人手机号码缺失,请尝试使用IM语音联系")
            .setPostButtonText("确定")
            .setNegativeButtonText("取消")
            .setOnClickListener(object : MessageDialog.onClickListener {
              override fun onSure() {
                if (TextUtils.isEmpty(imId)) {
                  RalrolixToast.showLong("当前经纪人的IM号不正确，请使用其他方式联系经纪人")
                  return
                }
                ConversationActivity.startConversation(
                  mContext,
                  imId,
                  imName,
                  agentId,
                  agentTelNumber
                )
              }

              override fun onCancel() {}
            })
            .build()
            .show()
        } else {
          if (UserModel.isNoLogin()) {
            NewLoginActivity.start(mContext!!)
            return
          }
          // Both paths do the same work, recording a phone statistic with type 6 and then calling
          // model.getVirtualPhone. One runs at once when CALL_PHONE is already granted, the other
          // only after the runtime grant.
          if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
            StatisticsUtil.call(
              agentId.toString(),
              agentTelNumber,
              6,
              null,
              "电话",
              ""
            )
            model.getVirtualPhone()
          } else {
            PermissionUtils.permission(Manifest.permission.CALL_PHONE)
              .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                  StatisticsUtil.call(
                    agentId.toString(),
                    agentTelNumber,
                    6,
                    null,
                    "电话",
                    ""
                  )
                  model.getVirtualPhone()
                }

                override fun onDenied() {
                  // On denial nothing is recorded and no call is attempted.
                  RalrolixToast.showShort("需要拨打电话的权限，请授予相应的权限")
                }
              })
              .request()
          }
        }
      }
    } else if (view.id == R.id.im_iv) {
      //绑定经纪人 聊天
      if (TextUtils.isEmpty(imId)) {
        RalrolixToast.showLong("当前经纪人的IM号不正确，请使用其他方式联系经纪人")
        return
      }
      // Records the IM contact with type 13 before opening the conversation.
      StatisticsUtil.im(
        agentId.toString(),
        imId.toString(),
        13,
        null,
        ""
      )
      ConversationActivity.startConversation(mContext, imId, imName, agentId, agentTelNumber)
    } else if (view.id == R.id.unbind_tv) {
      //绑定经纪人
      BindAgentActivity.start(mContext!!)
    } else if (view.id == R.id.weituo_tv) {
      //委托成果
      MyEntrustActivity2.start(mContext!!)
    } else if (view.id == R.id.suggest_tv) {
      //意见反馈
      SuggestActivity.startTo(mContext)
    } else if (view.id == R.id.connect_tv) {
      //拨打电话
      MessageDialog.Builder(mContext)
        .setTitle("拨打电话")
        .setMessage("400 555 0100")
        .setPostButtonText("确定")
        .setNegativeButtonText("取消")
        .setOnClickListener(object : MessageDialog.onClickListener {
          override fun onSure() {
            // The cast requires the attached context to be an Activity. The dialed digits are the
            // displayed hotline without spaces.
            RalrolixUtil.callPhone(mContext as Activity, "4005550100")
          }

          override fun onCancel() {}
        })
        .build()
        .show()

    } else if (view.id == R.id.my_browse) {
      //我的浏览
      MyBrowseActivity.startTo(mContext)
    } else if (view.id == R.id.head_iv || view.id == R.id.tv_name || view.id == R.id.sogo) {
      //个人中心
      if (UserModel.isNoLogin()) {
        NewLoginActivity.start(mContext!!)
      } else {
        MinePersonInfoActivity.startTo(mContext, mineInfo)
      }
    } else if (view.id == R.id.invite_code) {
      //邀请码
      if (mineInfo == null || mineInfo!!.agent == null) {
        return
      }
      val cmb = mContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
      // Puts the agent's invite code on the clipboard as plain text and confirms with a short
      // toast.
      cmb.setPrimaryClip(
        ClipData.newPlainText(
          "Label",
          if (mineInfo != null && mineInfo!!.agent != null) mineInfo!!.agent!!.inviteCode else ""
        )
      )
      Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
    } else if (view.id == R.id.app_share_tv) {
      //APP来分享
      val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
      // Storage access is needed because shareApp writes the launcher icon to a file before
      // sharing it.
      if (PermissionUtils.isGranted(*perms)) {
        shareApp()
      } else {
        PermissionUtils.permissionGroup(PermissionConstants.STORAGE )
          .rationale { activity: UtilsTransActivity, shouldRequest: ShouldRequest -> shouldRequest.again(true) }
          .callback(object : SimpleCallback {
            override fun onGranted() {
              shareApp()
            }

            override fun onDenied() {
              PermissionUtils.launchAppDetailsSettings()
              Toast.makeText(mContext, "需要拷贝图片，请打开存储权限", Toast.LENGTH_LONG).show()
            }
          })
          .request()
      }
    } else if (view.id == R.id.scan_tv) {
      //scanning
      val perms = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
      // Camera is for scanning; the storage permissions are requested together with it, and all
      // three must be granted.
      if (PermissionUtils.isGranted(*perms)) {
        // 10000 must match the requestCode that onActivityResult checks, or the scanned code is
        // ignored.
        ScanCodeActivity.startTo(this, 10000)
      } else {
        PermissionUtils.permission(*perms)
          .rationale { activity: UtilsTransActivity, shouldRequest: ShouldRequest -> shouldRequest.again(true) }
          .callback(object : SimpleCallback {
            override fun onGranted() {
              ScanCodeActivity.startTo(this@MineFragment, 10000)
            }

            override fun onDenied() {
              // The dialog points the user to the system settings for this app; "前往设置" opens them.
              MessageDialog.Builder(mContext)
                .setTitle("相机、存储权限未开启")
                .setMessage("请在手机的\"设置>商合找铺\"选项中，允许商合找铺访问您的摄像头和存储设备")
                .setNegativeButtonText("我知道了")
                .setPostButtonText("前往设置")
                .setOnClickListener(object : MessageDialog.onClickListener {
                  override fun onSure() {
                    PermissionUtils.launchAppDetailsSettings()
                  }

                  override fun onCancel() {}
                })
                .build()
                .show()
            }
          }).request()
      }
    } else if (view.id == R.id.look_record_tv) {
      //看点记录
      MyLookRecordActivity.start(mContext!!)
    } else if (view.id == R.id.my_deal_tv) {
      //我的交易
      MyDealActivity.start(mContext!!)
    } else if (view.id == R.id.custom_shop_tv) {
      //指定铺位
      CustomShopListActivity.start(mContext!!)
    } else if (view.id == R.id.my_cer) {
      //我的顾问
      MyFellowActivity.start(mContext!!)
    }else if (view.id == R.id.cancel_bind_tv){
      //解除绑定
      MessageDialog.Builder(mContext)
        .setTitle("解除绑定")
        .setTitleColor(Color.parseColor("#FE7058"))
        .setMessage("确定要解绑该顾问(${mineInfo?.agent?.name})？")
        .setPostButtonText("确定")
        .setNegativeButtonText("再考虑下")
        .setOnClickListener(object : MessageDialog.onClickListener {
          override fun onSure() {
            unBindingAgent()
          }

          override fun onCancel() {}
        })
        .build()
        .show()

    }
  }

  override fun onResume() {
    super.onResume()
    // setData runs first so a logged-out user sees the unbound card immediately. Loading on every
    // resume refreshes the profile after returning from the bind, edit or scan screens.
    setData()
    model.load()
  }

  fun setData() {
    // Only the logged-out state is drawn here; the logged-in card is drawn by onDataReady.
    if (UserModel.isNoLogin()) {
      mBinding.bindAgent.noneBinding.visibility = View.VISIBLE
      mBinding.bindAgent.hasBinding.visibility = View.GONE
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }

  private fun unBindingAgent() {
    // Unbinds the current user's agent. On success only the card switches to the unbound layout;
    // mineInfo and the cached agent fields keep their values until the next onDataReady.
    NetUtils.getApiService().unBinding(UserModel.getUserID())
      .compose(RxScheduler())
      .compose(RxLifecycle(this))
      .subscribe(object : ProgressObserver<BaseResult<String>>(this) {
        override fun onSuccess(t: BaseResult<String>) {
          mBinding.bindAgent.noneBinding.visibility = View.VISIBLE
          mBinding.bindAgent.hasBinding.visibility = View.GONE
        }

        override fun onFailure(e: Throwable?) {
          // Shows the throwable's message; a null throwable passes null to the toast.
          RalrolixToast.showShort(e?.message)
        }
      })
  }

  override fun onDataReady(data: MineInfoRspBean?, pageInfo: PageResult?) {
    // Data is ignored while logged out, so a response that arrives after logout cannot redraw the
    // logged-in views.
    if (UserModel.isNoLogin()) {
      return
    }
    if (data == null){
      return
    }
    mineInfo = data
    // The whole profile is stored through UserModel as JSON each time it loads.
    UserModel.Save(GsonUtils.toJson(data))
    //昵称头像设置
    if (TextUtils.isEmpty(data.name)) {
      // Without a nickname, the profile phone is shown, or the login phone when that is empty. The
      // regex masks the middle four digits of the first eleven-digit run, e.g. 13812345678 becomes
      // 138****5678. A phone with no such run is shown unchanged.
      val phone = if (TextUtils.isEmpty(data.phone)) UserModel.GetLoginPhone() else data.phone
      if (!TextUtils.isEmpty(phone)) {
        mBinding.tvName!!.text = phone.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
      }
    } else {
      mBinding.tvName!!.text = data.name
    }
    Glide.with(this)
      .load(RalrolixUtil.getRealImgUrl(data.userHeadPortrait))
      .placeholder(R.mipmap.ic_df_head)
      .error(R.mipmap.ic_df_head)
      .into(mBinding.headIv!!)

    //绑定经纪人
    if (data.agent == null || data.agent!!.userId == 0L) {
      mBinding.bindAgent.noneBinding.visibility = View.VISIBLE
      mBinding.bindAgent.hasBinding.visibility = View.GONE
    } else {
      mBinding.bindAgent.noneBinding.visibility = View.GONE
      mBinding.bindAgent.hasBinding.visibility = View.VISIBLE
      if (data.agent != null) {
        mBinding.bindAgent.agentNameTv.text = data.agent!!.name
        // sex "1" selects the nv default avatar and any other value the nan one. That image is
        // both the placeholder and the error image.
        if ("1" == data.agent!!.sex) {
          Glide.with(this)
            .load(RalrolixUtil.getRealImgUrl(data.agent!!.avatar))
            .placeholder(R.mipmap.ic_default_agent_nv)
            .error(R.mipmap.ic_default_agent_nv)
            .into(mBinding.bindAgent.agentHeadIv)
        } else {
          Glide.with(this)
            .load(RalrolixUtil.getRealImgUrl(data.agent!!.avatar))
            .placeholder(R.mipmap.ic_default_agent_nan)
            .error(R.mipmap.ic_default_agent_nan)
            .into(mBinding.bindAgent.agentHeadIv)
        }
        mBinding.bindAgent.inviteCode.text = "邀请码:"+StringUtils.getString(data.agent!!.inviteCode)
        // These cached values feed the call and IM branches of onClick. They are only overwritten
        // here, never cleared by unbinding or logout.
        imId = data.agent!!.imAccount
        imName = data.agent!!.name
        agentCode = "" + data.agent!!.userId
        agentId = data.agent!!.userId
        agentTelNumber = data.agent!!.phone
      }
    }
  }

  override fun onError(e: ApiException?) {
    // Falls back to a generic "unknown error" toast when the exception or its message is null.
    if (e?.message != null) {
      RalrolixToast.showShort(e.message)
    } else {
      RalrolixToast.showShort("未知错误")
    }
  }

  private fun shareApp() {
    // The launcher icon is turned into a bitmap and saved as logo.png under FileUtil.getSDPath.
    // The share call then attaches that file by path with a fixed title, text and link.
    val drawable: Drawable? =
      if (context != null) context!!.getDrawable(R.mipmap.ic_launcher_ralrolix) else null
    var bitmap: Bitmap? = null
    if (drawable != null) {
      bitmap = FileUtil.drawableToBitmap(drawable)
    }
    val path = FileUtil.getSDPath() + "/logo.png"
    FileUtil.saveBitmapToSDCard(bitmap, path)
      ShareUtils.showShare(
          activity, "找好铺 上商合找铺", "商合找铺，立志于做更专业的找铺APP",
          "http://app.example/m/#/zbShare",
          "",
        path
      )
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Any other request code or a canceled scan is ignored.
    if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
      // The scanner returns its text in the "data" extra; an empty value means no code was
      // recognized.
      val code = data!!.getStringExtra("data")
      if (TextUtils.isEmpty(code)) {
        RalrolixToast.showShort("未能识别出该二维码")
      } else {
        // A non-empty code goes to the model as is; its result is not handled in this method.
        model.postData(code)
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(ob: Any?) {
    if (ob is ModifyInfoReq) {
      model.load()
    } else if (ob is LogoutApp) {
      if (ob.isLogout) {
        mBinding.tvName.text = "未登录"
        mBinding.headIv.setImageResource(R.mipmap.ic_df_head)
        mBinding.bindAgent.noneBinding.visibility = View.VISIBLE
        mBinding.bindAgent.hasBinding.visibility = View.GONE
      }
    }
  }

  override fun onBindSuccess() {
    // Shows a success dialog with a single "知道了" button. The listener implements both dialog
    // interfaces with empty bodies, so the button only dismisses the dialog.
    BindingDialog.Builder(mContext)
      .title("绑定成功")
      .type(BindingDialog.EvaluateType.SUCCESS)
      .text("有需求记得找您的专属顾问哦～")
      .btnStr("知道了")
      .submitClickListener(object : SubmitDialog.SubmitClickListener, BindingDialog.SubmitClickListener {
        override fun onClick() {}
        override fun onTimeFinish() {}
      })
      .build()
      .show()
  }
}
