/*
 * Builds the "my account" tab: it shows the logged-in user's profile, browse count and bound
 * agent, and routes each tapped entry to another screen, dialog or permission request. A
 * MyFragmentModel made in onViewCreated loads the data on each resume and reports back through the
 * BindInterface callbacks onDataReady and onError. onDataReady fills the views and caches the
 * agent's chat and phone details in fields that the click handler reads later. EventBus events
 * reload the data after a profile edit or reset the views on logout. A QR scan started from here
 * returns through onActivityResult with request code 10000, and its text is passed to the model.
 */
package com.ralrolix.zhaopu.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.bumptech.glide.Glide;
import com.meetsl.scardview.SCardView;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.activity.ConversationActivity;
import com.ralrolix.zhaopu.activity.CustomShopListActivity;
import com.ralrolix.zhaopu.activity.MinePersonInfoActivity;
import com.ralrolix.zhaopu.activity.MyAgentActivity;
import com.ralrolix.zhaopu.activity.MyBrowseActivity;
import com.ralrolix.zhaopu.activity.MyDealActivity;
import com.ralrolix.zhaopu.activity.MyEntrustActivity;
import com.ralrolix.zhaopu.activity.MyEvaluateActivity;
import com.ralrolix.zhaopu.activity.MyLookRecordActivity;
import com.ralrolix.zhaopu.activity.ScanCodeActivity;
import com.ralrolix.zhaopu.activity.SettingActivity;
import com.ralrolix.zhaopu.activity.SuggestActivity;
import com.ralrolix.zhaopu.activity.guide.NewLoginActivity;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.LogoutApp;
import com.ralrolix.zhaopu.been.MineInfoRspBean;
import com.ralrolix.zhaopu.been.ModifyInfoReq;
import com.ralrolix.zhaopu.dialog.MessageDialog;
import com.ralrolix.zhaopu.interfaces.BindInterface;
import com.ralrolix.zhaopu.model.MyFragmentModel;
import com.ralrolix.zhaopu.model.PageResult;
import com.ralrolix.zhaopu.util.FileUtil;
import com.ralrolix.zhaopu.util.ShareUtils;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.util.StringUtils;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description ：我的Fragment
 */
public class MyFragment extends Fragment implements View.OnClickListener, BindInterface<MineInfoRspBean> {
    private ImageView ivSet, ivCall, ivMsg;

    private RelativeLayout myRel;
    private LinearLayout haveAgentLin;
    private RelativeLayout emptyAgentLin;
    private TextView agentTv, agentAeraTv, agentCodeTv, unbindTv, tvName;
    private View divider;

    private SCardView myToolLin;

    private TextView guajiaTv, chuzuTv, sellTv, browseTv;
    private ImageView headIv, ivAgentPerson, headRightArrow;
    protected ImageView helpIv;

    TextView scanTv;

    private RelativeLayout mRlUserContent;

    /**
     * Last profile loaded by the model; it stays null until the first onDataReady, and the call
     * button treats null as having no agent to call.
     */
    MineInfoRspBean mineInfo;
    /**
     * Created in onViewCreated, so any use before the view exists has to check it for null, as
     * onResume and onActivityResult do.
     */
    MyFragmentModel model;
    /**
     * Set only while the fragment is attached; the click handler and the delayed layout task check
     * it for null so they do nothing once the fragment is detached.
     */
    Context mContext = null;
    private ImageView imageView;
    private SCardView personLin;


    private TextView agentCopyCodeTv;
    private TextView myDealTv, lookRecordTv;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Cached here so callbacks that run later, such as permission results and dialog buttons,
        // can reach a Context without calling requireContext.
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, which makes the null checks elsewhere skip work for a fragment that
        // has left its activity.
        mContext = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before the model is created, because the model reports back into this
        // fragment and onDataReady writes to those views.
        initView(view);
        model = new MyFragmentModel(this);
        // Registration happens after the model exists because onEvent calls model.load() without a
        // null check.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering events to a destroyed fragment, and
        // model.onDestroy() lets the model release whatever it holds.
        EventBus.getDefault().unregister(this);
        if (model != null) {
            model.onDestroy();
        }
    }

    protected View rootView;

    /**
     * Looks up every view and sets this fragment as the click listener for each tappable one.
     * Clicks are then told apart by view id in onClick.
     */
    private void initView(View view) {
        myRel = view.findViewById(R.id.my_rel);
        ivSet = view.findViewById(R.id.iv_set);
        ivSet.setOnClickListener(this);
        personLin = view.findViewById(R.id.person_lin);
        headIv = view.findViewById(R.id.head_iv);
        tvName = view.findViewById(R.id.tv_name);
        headRightArrow = view.findViewById(R.id.head_right_arrow);
        divider = view.findViewById(R.id.divider);

        haveAgentLin = view.findViewById(R.id.have_agent_lin);
        ivAgentPerson = view.findViewById(R.id.iv_agent_person);
        ivCall = view.findViewById(R.id.iv_call);
        ivCall.setOnClickListener(this);
        ivMsg = view.findViewById(R.id.iv_msg);
        ivMsg.setOnClickListener(this);
        agentTv = view.findViewById(R.id.agent_tv);
        agentAeraTv = view.findViewById(R.id.agent_aera_tv);
        agentCodeTv = view.findViewById(R.id.agent_code_tv);
        agentCopyCodeTv = view.findViewById(R.id.agent_copy_code_tv);
        agentCopyCodeTv.setOnClickListener(this);

        emptyAgentLin = view.findViewById(R.id.empty_agent_lin);
        unbindTv = view.findViewById(R.id.unbind_tv);
        unbindTv.setOnClickListener(this);

        myToolLin = view.findViewById(R.id.my_tool_lin);


        weituoTv = view.findViewById(R.id.weituo_tv);
        weituoTv.setOnClickListener(this);

        guajiaTv = view.findViewById(R.id.guajia_tv);
        guajiaTv.setOnClickListener(this);

        chuzuTv = view.findViewById(R.id.chuzu_tv);
        chuzuTv.setOnClickListener(this);

        sellTv = view.findViewById(R.id.sell_tv);
        sellTv.setOnClickListener(this);

        mySuggestTv = view.findViewById(R.id.my_suggest_tv);
        mySuggestTv.setOnClickListener(this);

        myCallTv = view.findViewById(R.id.my_call_tv);
        myCallTv.setOnClickListener(this);

        browseTv = view.findViewById(R.id.my_browse_tv);
        browseTv.setOnClickListener(this);

        shareTv = view.findViewById(R.id.app_share_tv);
        shareTv.setOnClickListener(this);

        mRlUserContent = view.findViewById(R.id.rl_user_content);
        mRlUserContent.setOnClickListener(this);

        imageView = view.findViewById(R.id.img_my_top_bg);

        // 卡片垂直居中于顶部背景底边
        personLin.post(new Runnable() {
            @Override
            public void run() {
                // The task runs after layout, so personLin.getHeight() is the measured height. It
                // may run after detach, which is why mContext is checked first.
                if (mContext != null) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) personLin.getLayoutParams();
                    int toolbar_h = mContext.getResources().getDimensionPixelSize(R.dimen.wh_60px);
                    int my_top_view_height = mContext.getResources().getDimensionPixelSize(R.dimen.wh_570px);
                    // Puts the card's vertical centre on the background's bottom edge, plus half
                    // the toolbar height. For example, if the dimensions resolve to 570 and 60 px
                    // and the card is 300 px high, the margin is 570 - 150 + 30 = 450.
                    layoutParams.topMargin = my_top_view_height - personLin.getHeight() / 2 + toolbar_h / 2;
                    personLin.setLayoutParams(layoutParams);
                }
            }
        });


        scanTv = view.findViewById(R.id.scan_tv);
        scanTv.setOnClickListener(this);

        lookRecordTv = view.findViewById(R.id.look_record_tv);
        myDealTv = view.findViewById(R.id.my_deal_tv);

        lookRecordTv.setOnClickListener(this);
        myDealTv.setOnClickListener(this);

        customShopTv = view.findViewById(R.id.custom_shop_tv);

        customShopTv.setOnClickListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched by show and hide does not get onResume, so the logged-out state is
        // refreshed here each time it becomes visible again.
        if (!hidden) {
            setData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // setData first hides the agent panel if the user is logged out, and then load asks the
        // model for fresh data, which arrives later in onDataReady or onError.
        setData();
        if (model != null) {
            model.load();
        }
    }

    /**
     * Handles only the logged-out case by showing the empty-agent panel; the logged-in views are
     * filled by onDataReady.
     */
    public void setData() {
        if (UserModel.isNoLogin()) {
            haveAgentLin.setVisibility(View.GONE);
            emptyAgentLin.setVisibility(View.VISIBLE);
        }
    }

    private TextView weituoTv;
    protected TextView myCallTv;
    protected TextView mySuggestTv, customShopTv;
    private TextView shareTv;
    /**
     * The agent's chat account, display name, id and phone, copied from the last loaded profile;
     * the chat and call branches of onClick read them, and they stay empty until an agent has been
     * loaded.
     */
    String imId;
    String imName;
    String agentCode;
    String agentTelNumber;
    long agentId;

    /**
     * Routes every registered view by id. Only the settings, service-call and share entries work
     * without login; any other tap while logged out opens the login screen and goes no further.
     */
    @Override
    public void onClick(View v) {
        // Ignores taps that arrive after detach, because every branch needs mContext.
        if (mContext == null)
            return;
        //进入设置页面、拨打客服电话、开放分享app这三个不需要验证登录
        if (v.getId() != R.id.iv_set && v.getId() != R.id.my_call_tv && v.getId() != R.id.app_share_tv) {
            if (UserModel.isNoLogin()) {
                NewLoginActivity.start(mContext);
                return;
            }
        }
        if (v.getId() == R.id.iv_set) {//设置
            SettingActivity.startTo(mContext);
        } else if (v.getId() == R.id.iv_call) {//拨打电话
            // With no profile loaded yet, the user is sent to the agent screen instead of making a
            // call.
            if (mineInfo == null) {
                MyAgentActivity.startTo(mContext);
                return;
            } else {
                // If the bound agent has no phone number, a dialog offers chat instead. Choosing
                // it still needs a non-empty imId, which is set in onDataReady.
                if (TextUtils.isEmpty(mineInfo.getAgent().getPhone())) {
                    MessageDialog.Builder builder = new MessageDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("当前经济人手机号码缺失,请尝试使用IM语音联系")
                            .setPostButtonText("确定")
                            .setNegativeButtonText("取消")
                            .setOnClickListener(new MessageDialog.onClickListener() {
                                @Override
                                public void onSure() {
                                    if (TextUtils.isEmpty(imId)) {
                                        RalrolixToast.showLong("当前经纪人的IM号不正确，请使用其他方式联系经纪人");
                                        return;
                                    }
                                    ConversationActivity.startConversation(mContext, imId, imName, agentId, agentTelNumber);

                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                    builder.build().show();
                    return;
                }
                // CALL_PHONE is requested at runtime if it is not yet granted, and
                // model.getVirtualPhone() is reached only after a grant. A denial shows a toast
                // and nothing else.
                String[] permissions = {Manifest.permission.CALL_PHONE};
                if (!PermissionUtils.isGranted(permissions)) {
                    PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            model.getVirtualPhone();
                        }

                        @Override
                        public void onDenied() {
                            RalrolixToast.showShort("需要拨打电话的权限，请授予相应的权限");
                        }
                    }).request();
                } else {
                    model.getVirtualPhone();
                }
            }
        } else if (v.getId() == R.id.iv_msg) {//进入聊天
            // Chat needs the agent's IM account from the last profile; with none, a toast asks the
            // user to contact the agent another way.
            if (TextUtils.isEmpty(imId)) {
                RalrolixToast.showLong("当前经纪人的IM号不正确，请使用其他方式联系经纪人");
                return;
            }
            ConversationActivity.startConversation(mContext, imId, imName, agentId, agentTelNumber);
        } else if (v.getId() == R.id.unbind_tv) {//绑定经纪人
            MyAgentActivity.startTo(mContext);
        } else if (v.getId() == R.id.weituo_tv) {//委托列表
            MyEntrustActivity.startTo(mContext);
        } else if (v.getId() == R.id.guajia_tv) {//我的点评
            MyEvaluateActivity.startTo(mContext);
        } else if (v.getId() == R.id.chuzu_tv || v.getId() == R.id.sell_tv) {
        } else if (v.getId() == R.id.my_suggest_tv) { //意见反馈
            SuggestActivity.startTo(mContext);
        } else if (v.getId() == R.id.my_call_tv) {//拨打电话
            MessageDialog.Builder builder = new MessageDialog.Builder(mContext)
                    .setTitle("拨打电话")
                    .setMessage("400 000 0000")
                    .setPostButtonText("确定")
                    .setNegativeButtonText("取消")
                    .setOnClickListener(new MessageDialog.onClickListener() {
                        @Override
                        public void onSure() {
                            // The cast assumes the fragment is hosted by an Activity, which
                            // mContext is whenever the fragment is attached to one.
                            RalrolixUtil.callPhone(((Activity) mContext), "4000000000");
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            builder.build().show();
        } else if (v.getId() == R.id.my_browse_tv) {//我的浏览
            MyBrowseActivity.startTo(mContext);
        } else if (v.getId() == R.id.rl_user_content) {
            if (UserModel.isNoLogin()) {
                NewLoginActivity.start(mContext);
            } else {
                // Passes the cached profile, which may still be null if the first load has not
                // finished.
                MinePersonInfoActivity.startTo(mContext, mineInfo);
            }
        } else if (v.getId() == R.id.agent_copy_code_tv) {
            // Copies the agent's invite code as plain text; nothing happens until a profile with
            // an agent has loaded.
            if (mineInfo != null && mineInfo.getAgent() != null) {
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("Label", mineInfo.getAgent().getInviteCode()));
                Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.app_share_tv) {
            // The share flow writes the app icon to external storage first, so both storage
            // permissions must be granted before shareApp runs.
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                shareApp();

            } else {
                PermissionUtils.permissionGroup("STORAGE").rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        // Passing true goes straight on to the system request again, with no
                        // custom explanation shown to the user.
                        shouldRequest.again(true);
                    }
                })
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                shareApp();
                            }

                            @Override
                            public void onDenied() {
                                // On denial the app settings page is opened and a toast says why
                                // storage access is needed.
                                PermissionUtils.launchAppDetailsSettings();
                                Toast.makeText(mContext, "需要拷贝图片，请打开存储权限", Toast.LENGTH_LONG).show();
                            }
                        }).request();
            }
        } else if (v.getId() == R.id.scan_tv) {
            // Camera access is needed for scanning and storage access for reading images, so the
            // scanner opens only when all three permissions are granted.
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (!PermissionUtils.isGranted(permissions)) {
                PermissionUtils.permission(permissions).rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        shouldRequest.again(true);
                    }
                }).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // Request code 10000 must match the check in onActivityResult, which is
                        // where the scan result comes back.
                        ScanCodeActivity.startTo(MyFragment.this, 10000);
                    }

                    @Override
                    public void onDenied() {
                        // After a denial a dialog explains the missing permissions, and its
                        // confirm button opens the app's settings page.
                        MessageDialog.Builder builder = new MessageDialog.Builder(mContext)
                                .setTitle("相机、存储权限未开启")
                                .setMessage("请在手机的\"设置>商合找铺\"选项中，允许商合找铺访问您的摄像头和存储设备")
                                .setNegativeButtonText("我知道了")
                                .setPostButtonText("前往设置")
                                .setOnClickListener(new MessageDialog.onClickListener() {
                                    @Override
                                    public void onSure() {
                                        PermissionUtils.launchAppDetailsSettings();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                        builder.build().show();
                    }
                }).request();
            } else
                ScanCodeActivity.startTo(this, 10000);

        } else if (v.getId() == R.id.look_record_tv) {
            MyLookRecordActivity.start(mContext);
        } else if (v.getId() == R.id.my_deal_tv) {
            MyDealActivity.start(mContext);
        } else if (v.getId() == R.id.custom_shop_tv) {
            CustomShopListActivity.start(mContext);
        }
    }

    /**
     * Renders the launcher icon to a bitmap, saves it as logo.png under the storage root, and
     * passes that file path to the share sheet as its image.
     */
    private void shareApp() {
        Bitmap bitmap = FileUtil.drawableToBitmap(mContext.getDrawable(R.mipmap.ic_launcher_ralrolix));
        String path = FileUtil.getSDPath() + "/logo.png";
        FileUtil.saveBitmapToSDCard(bitmap, path);
        ShareUtils.showShare(getActivity(), "找好铺 上商合找铺", "商合找铺，立志于做更专业的找铺APP", "http://share.example/m/#/zbShare", "", path);
    }

    @Override
    public void onDataReady(MineInfoRspBean data, PageResult nextPage) {
        // A response that arrives after logout is dropped, so it cannot refill the views or save
        // profile data for a user who is no longer logged in.
        if (UserModel.isNoLogin()) {
            return;
        }
        mineInfo = data;
        // The profile is stored as JSON through UserModel, so other screens can read the latest
        // copy.
        UserModel.Save(GsonUtils.toJson(data));
        // With no name set, a masked phone number is shown instead. It uses the profile's phone if
        // present, otherwise the phone saved at login, and shows nothing if both are empty.
        if (TextUtils.isEmpty(data.getName())) {
            String phoneNumber;
            if (TextUtils.isEmpty(data.getPhone())) {
                phoneNumber = UserModel.GetLoginPhone();
            } else {
                phoneNumber = data.getPhone();
            }
            if (!TextUtils.isEmpty(phoneNumber)) {
                // Masks the middle four digits of an eleven-digit run; for example, 12345678901
                // becomes 123****8901. A string with no such run is shown unchanged.
                tvName.setText(phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            }
        } else {
            tvName.setText(data.getName());
        }
        // A zero or negative count shows blank instead of "0".
        if (data.getCountView() > 0) {
            browseTv.setText("" + data.getCountView());
        } else {
            browseTv.setText("");
        }
        // The avatar URL is first resolved by getRealImgUrl; the default head image is shown while
        // loading and on failure.
        Glide.with(this).load(RalrolixUtil.getRealImgUrl(data.getUserHeadPortrait())).placeholder(R.mipmap.ic_mine_head_default).error(R.mipmap.ic_mine_head_default).into(headIv);
        // An agent object whose user id is 0 counts as no agent bound, so the empty-agent panel is
        // shown for it as well.
        if (data.getAgent() == null || data.getAgent().getUserId() == 0) {
            haveAgentLin.setVisibility(View.GONE);
            emptyAgentLin.setVisibility(View.VISIBLE);
        } else {
            haveAgentLin.setVisibility(View.VISIBLE);
            emptyAgentLin.setVisibility(View.GONE);
            if (data.getAgent() != null) {
                agentTv.setText(data.getAgent().getName());
                // A sex value of "1" picks one default agent picture and any other value picks the
                // other; both cover loading and failed loads.
                if ("1".equals(data.getAgent().getSex())) {
                    Glide.with(this).load(RalrolixUtil.getRealImgUrl(data.getAgent().getAvatar())).placeholder(R.mipmap.ic_default_agent_nv).error(R.mipmap.ic_default_agent_nv).into(ivAgentPerson);
                } else {
                    Glide.with(this).load(RalrolixUtil.getRealImgUrl(data.getAgent().getAvatar())).placeholder(R.mipmap.ic_default_agent_nan).error(R.mipmap.ic_default_agent_nan).into(ivAgentPerson);
                }
                agentAeraTv.setText("主营区域:" + StringUtils.getString(data.getAgent().getArea()));
                agentCodeTv.setText("邀请码:" + StringUtils.getString(data.getAgent().getInviteCode()));
                // Caches the agent's details for the chat and call actions in onClick. These
                // fields are written only here, so they keep their earlier values when a later
                // profile has no agent.
                imId = data.getAgent().getImAccount();
                imName = data.getAgent().getName();
                agentCode = data.getAgent().getUserId() + "";
                agentId = data.getAgent().getUserId();
                agentTelNumber = data.getAgent().getPhone();
            }
        }
    }

    @Override
    public void onError(ApiException e) {
        // Shows the server or network message when one is present, and the generic "unknown error"
        // text otherwise.
        if (e != null && e.getMessage() != null) {
            RalrolixToast.showShort(e.getMessage());
        } else {
            RalrolixToast.showShort("未知错误");
        }
    }

    @Override
    public void onBindSuccess() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object eventObj) {
        // A ModifyInfoReq means the profile changed somewhere else, so the data is loaded again.
        // It is delivered on the main thread because a LogoutApp event updates views directly.
        if (eventObj instanceof ModifyInfoReq) {
            model.load();
        } else if (eventObj instanceof LogoutApp) {
            // Only a LogoutApp event with isLogout true resets the views to the logged-out look: a
            // hint in place of the name, the default head image, a blank count and the empty-agent
            // panel.
            if (((LogoutApp) eventObj).isLogout()) {
                tvName.setText("");
                tvName.setHint("未登录");
                headIv.setImageResource(R.mipmap.ic_mine_head_default);
                browseTv.setText("");
                haveAgentLin.setVisibility(View.GONE);
                emptyAgentLin.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scan started with code 10000 and finished with RESULT_OK is handled; a
        // cancelled scan is ignored.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            // The scanner returns the decoded text under the "data" extra, and an empty result
            // means no code was recognised.
            String result = data.getStringExtra("data");
            if (TextUtils.isEmpty(result)) {
                RalrolixToast.showShort("未能识别出该二维码");
            } else {
                // A recognised result is passed to the model, whose response comes back through
                // this fragment's callbacks.
                if (model != null)
                    model.postData(result);
            }
        }
    }
}
