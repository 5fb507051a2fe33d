/*
 * Opens a one-to-one chat with an agent through the Tencent IM TUIKit ChatLayout, and may post an
 * opening message depending on how it was started. The three startConversation overloads pack a
 * ChatInfo and extras with type 1, 3 or 2. onCreate reads the extras, clears notifications, caches
 * the agent phone and asks AgentModel for the phone number and the report flag. initView runs on
 * each onResume to set up the layout, send any pending opening message and record the agent visit.
 * AgentModel replies through onDataReady and onReport, which may arrive before or after the layout
 * is set up.
 */
package com.ralrolix.zhaopu.activity;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.activity.core.StatusBarActivity;
import com.ralrolix.zhaopu.been.AgentTelBean;
import com.ralrolix.zhaopu.been.CustomHouseMessage;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.interfaces.ConversationInterface;
import com.ralrolix.zhaopu.model.AgentModel;
import com.ralrolix.zhaopu.model.PageResult;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.view.CustomMessageDraw;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.qcloud.tim.uikit.component.NoticeLayout;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

public class ConversationActivity extends StatusBarActivity implements ConversationInterface<AgentTelBean> {

    protected ChatLayout chatLayout;
    ChatInfo mChatInfo;
    String agentTelNumber;
    AgentModel model;
    /**
     * 0 stands for "no agent"; onCreate and initView skip the agent steps in that case.
     */
    long agentId = 0l;
    int type = 2; //1:房源咨询 2:普通咨询 3:直播咨询
    /**
     * quest, liveMessage and customHouseMessage hold the opening messages; initView sets each to
     * empty or null after sending, so running again on a later onResume does not send them twice.
     */
    String quest;
    String liveMessage;
    CustomHouseMessage customHouseMessage;
    /**
     * Set by onReport and read by initView, so the report icon is right whether the reply comes
     * before or after the layout is set up.
     */
    boolean VISIBLE_REPORT=false;

    /**
     * House consultation: sends an optional ShoppingInfo card, wrapped as a CustomHouseMessage
     * with its toString as result and type "1", plus an optional question; the type extra is set
     * to 1.
     */
    public static void startConversation(Context context, String imId, String name,long agentId,String agentTelNumber,ShoppingInfo info,String question,int type) {
        ChatInfo chatInfo = new ChatInfo();
        //单聊
        chatInfo.setType(1);
        chatInfo.setId(imId);
        chatInfo.setChatName(name);
        // With an empty imId only a toast is shown and no activity starts; the ChatInfo built
        // above is dropped.
        if(TextUtils.isEmpty(imId)){
            RalrolixToast.showShort("接收方imId不能为空");
            return;
        }
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra("chartInfo", chatInfo);
        intent.putExtra("imId",imId);
        intent.putExtra("agentId",agentId);
        intent.putExtra("agentTelNumber",agentTelNumber);
        intent.putExtra("type",1);
        intent.putExtra("question",question);
        if(info!=null) {
            CustomHouseMessage customHouseMessage = new CustomHouseMessage();
            customHouseMessage.setResult(info.toString());
            customHouseMessage.setType("1");
            intent.putExtra("customMessage",customHouseMessage);
        }
        // NEW_TASK lets callers pass a Context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Live consultation: type 3, with liveMessage sent as a text message once the chat opens.
     */
    public static void startConversation(Context context, String imId, String name,long agentId,String agentTelNumber,String liveMessage) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(imId);
        chatInfo.setChatName(name);
        if(TextUtils.isEmpty(imId)){
            RalrolixToast.showShort("接收方imId不能为空");
            return;
        }
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra("chartInfo", chatInfo);
        intent.putExtra("imId",imId);
        intent.putExtra("agentId",agentId);
        intent.putExtra("agentTelNumber",agentTelNumber);
        intent.putExtra("type",3);
        intent.putExtra("liveMessage",liveMessage);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Plain consultation: type 2, no opening message.
     */
    public static void startConversation(Context context, String imId, String chatName,long agentId,String agentTelNumber) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(imId);
        chatInfo.setChatName(chatName);
        if(TextUtils.isEmpty(imId)){
            RalrolixToast.showShort("接收方imId不能为空");
            return;
        }
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra("chartInfo", chatInfo);
        intent.putExtra("imId",imId);
        intent.putExtra("agentId",agentId);
        intent.putExtra("agentTelNumber",agentTelNumber);
        intent.putExtra("type",2);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // cancelAll removes every notification this app has posted, not only those for this chat.
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
        setContentView(R.layout.activity_conversation);
        model = new AgentModel(this);
        agentId = getIntent().getLongExtra("agentId",0l);
        agentTelNumber = getIntent().getStringExtra("agentTelNumber");
        // If the extra is missing, the default 2 treats the chat as a plain consultation.
        type = getIntent().getIntExtra("type",2);
        quest = getIntent().getStringExtra("question");
        liveMessage = getIntent().getStringExtra("liveMessage");
        customHouseMessage = (CustomHouseMessage) getIntent().getSerializableExtra("customMessage");
        String imId = getIntent().getStringExtra("imId");

        // The phone is cached only when imId, phone and a non-zero agentId are all present.
        if(!TextUtils.isEmpty(imId)&&!TextUtils.isEmpty(agentTelNumber)&&agentId!=0){
            RalrolixUtil.saveAgentTel(imId,agentId,agentTelNumber);
        }
        //查询经纪人电话和IM举报信息
        model.getTelByIMid(imId);
       model.getImReport();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // setContentView ran in onCreate, so the views exist here; the layout setup, any pending
        // sends and setAgentRecord run again on every resume.
        initView();
    }
    private void initView() {
        // Turns on read receipts in the shared TUIKit general config.
        TUIKitConfigs.getConfigs().getGeneralConfig().setShowRead(true);
        chatLayout = findViewById(R.id.chat_layout);
        chatLayout.initDefault();
        chatLayout.getTitleBar().setBackgroundColor(getResources().getColor(R.color.white));
        chatLayout.getTitleBar().setLeftIcon(R.mipmap.ic_back);
        // "chartInfo" is the key that startConversation uses for the ChatInfo.
        mChatInfo = (ChatInfo) getIntent().getSerializableExtra("chartInfo");
        chatLayout.setChatInfo(mChatInfo);

        NoticeLayout noticeLayout = chatLayout.getNoticeLayout();
        // Makes the first child of the notice layout transparent and stops it from always being
        // shown.
        noticeLayout.getChildAt(0).setBackgroundColor(Color.parseColor("#00000000"));
        noticeLayout.alwaysShow(false);

        //同步用户头像和用户昵称到IM
        refreshHeadImage();

        //消息布局
        MessageLayout messageLayout = chatLayout.getMessageLayout();
        messageLayout.setAvatarRadius(8);
        messageLayout.setAvatarSize(new int[]{50, 50});
        messageLayout.setLeftChatContentFontColor(Color.parseColor("#172B4D"));
        messageLayout.setRightChatContentFontColor(Color.WHITE);
        messageLayout.setAvatar(R.mipmap.ic_default_agent_nan);

       //输入布局
        InputLayout inputLayout = chatLayout.getInputLayout();
        // Passing false leaves capture, file, photo and video-record actions enabled.
        inputLayout.disableCaptureAction(false);
        inputLayout.disableSendFileAction(false);
        inputLayout.disableSendPhotoAction(false);
        inputLayout.disableVideoRecordAction(false);

        chatLayout.getTitleBar().getRightIcon().setImageResource(R.mipmap.ic_report);
        //是否举报
        if(VISIBLE_REPORT) {
            chatLayout.getTitleBar().getRightIcon().setVisibility(View.VISIBLE);
            chatLayout.getTitleBar().getRightIcon().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IMReportActivity.start(ConversationActivity.this);
                }
            });
        }else{
            chatLayout.getTitleBar().getRightIcon().setVisibility(View.GONE);
        }

        TextView callphoneTv =  inputLayout.findViewById(R.id.im_call_tv);
        callphoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] permission = new String[]{Manifest.permission.CALL_PHONE};
                // When CALL_PHONE is already granted, the virtual number is requested at once;
                // otherwise it is requested only after the user grants it, and a denial shows a
                // toast.
                if (!PermissionUtils.isGranted(permission)) {
                    PermissionUtils.permission(permission).callback(new PermissionUtils.SimpleCallback() {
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
        });

        // CustomMessageDraw renders custom messages such as the house card sent below.
        messageLayout.setOnCustomMessageDrawListener(new CustomMessageDraw(this));

        // Type 1 sends the card first, then the question text; type 3 sends the live text; type 2
        // sends nothing.
        if (type == 1) {
            //发送卡片消息
            if (customHouseMessage != null) {
                // The card is serialized to JSON and sent as a TUIKit custom message.
                final MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(GsonUtil.GsonString(customHouseMessage));
                chatLayout.sendMessage(messageInfo, false);
                customHouseMessage = null;
            }
            //描述信息
            if (!TextUtils.isEmpty(quest)) {
                final MessageInfo descMsg = MessageInfoUtil.buildTextMessage(quest);
                chatLayout.sendMessage(descMsg, false);
                quest = "";
            }
        }else if(type == 3) {
            if(!TextUtils.isEmpty(liveMessage)){
                final MessageInfo liveMsg = MessageInfoUtil.buildTextMessage(liveMessage);
                chatLayout.sendMessage(liveMsg,false);
                liveMessage = null;
            }
        }

        // The visit is recorded only when an agent id was passed.
        if(agentId!=0){
            model.setAgentRecord(agentId);
        }

    }


    /**
     * 修改IM信息昵称和头像
     */
    private void refreshHeadImage(){
        HashMap<String,Object> profile = new HashMap<>();
        if(!TextUtils.isEmpty(UserModel.Get().getName())){
            profile.put("Tag_Profile_IM_Nick",UserModel.Get().getName());
        }
        // modifySelfProfile is called only when there is an avatar; the nickname goes with it if
        // it is non-empty.
        if(!TextUtils.isEmpty(UserModel.Get().getUserHeadPortrait())){
            profile.put("Tag_Profile_IM_Image", RalrolixUtil.getRealImgUrl(UserModel.Get().getUserHeadPortrait()));
            // Both callbacks are empty, so the result of the profile update is not acted on.
            TIMFriendshipManager.getInstance().modifySelfProfile(profile, new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess() {
                }
            });
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // chatLayout is set only once initView has run, so exitChat is skipped if the activity
        // never resumed.
        if (chatLayout != null) {
            chatLayout.exitChat();
        }
        model.onDestroy();
    }

    @Override
    public void onDataReady(AgentTelBean agentTelBean, PageResult pageResult) {
        // Only a non-empty number replaces the one passed in the intent.
        if(agentTelBean!=null &&!TextUtils.isEmpty(agentTelBean.getPhonenumber())){
            agentTelNumber = agentTelBean.getPhonenumber();
        }
    }

    /**
     * Errors from AgentModel produce no message; the chat still works with whatever phone number
     * it has.
     */
    @Override
    public void onError(ApiException e) {

    }

    @Override
    public void onReport(Boolean aBoolean) {
        // The flag is stored first so a later initView uses it; the icon is updated now only if
        // the layout already exists.
        VISIBLE_REPORT = aBoolean;
        if(chatLayout!=null) {
            if (VISIBLE_REPORT) {
                chatLayout.getTitleBar().getRightIcon().setVisibility(View.VISIBLE);
                chatLayout.getTitleBar().getRightIcon().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IMReportActivity.start(ConversationActivity.this);
                    }
                });
            } else {
                chatLayout.getTitleBar().getRightIcon().setVisibility(View.GONE);
            }
        }
    }
}
