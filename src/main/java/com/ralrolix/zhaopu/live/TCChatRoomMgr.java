/*
 * Runs a live-stream chat room on the Tencent IM SDK. createGroup creates an "AVChatRoom" group
 * and, if creation fails with error 10021 or 10025, falls back to joinGroup. When either step
 * succeeds, a group listener is installed that turns member enter and leave events for that group
 * id into TCSimpleUserInfo callbacks. Messages are Gson-encoded LiveTextMsg strings: send writes
 * them and onRecvGroupTextMessage decodes them. Every callback goes to the single
 * mTCChatRoomListener field, which setMessageListener sets and removeMsgListener clears, so events
 * that arrive while the field is null are dropped.
 */
package com.ralrolix.zhaopu.live;

import android.util.Log;

import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.LiveTextMsg;
import com.ralrolix.zhaopu.been.TCChatEntity;
import com.ralrolix.zhaopu.been.TCSimpleUserInfo;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

/**
 * Extends the SDK simple-message listener so that the singleton itself can be registered in
 * setMessageListener and receive group text messages.
 */
public class TCChatRoomMgr extends V2TIMSimpleMsgListener {

    /**
     * The holder class is initialised on the first call, so the instance is created lazily, and
     * JVM class initialisation makes sure only one is ever built.
     */
    public static TCChatRoomMgr getInstance() {
        return TCChatRoomMgrHolder.instance;
    }

    private static class TCChatRoomMgrHolder {
        private static TCChatRoomMgr instance = new TCChatRoomMgr();
    }

    /**
     * Shared by the member listener, the send callbacks and the receive path; each of them checks
     * it for null before calling it.
     */
    private TCChatRoomListener mTCChatRoomListener;

    //创建聊天群
    public void createGroup(final String groupId, final String roomName) {
        TIMGroupManager.CreateGroupParam param = new TIMGroupManager.CreateGroupParam("AVChatRoom", "直播" + groupId);
        param.setGroupId(groupId);
        TIMGroupManager.getInstance().createGroup(param, new TIMValueCallBack<String>() {
            @Override
            public void onError(int i, String s) {
                Log.d("TCChatRoomMgr", "聊天群创建失败" + i + s);
                // Any other error code is only logged, so no member listener is installed for that
                // group.
                if (i == 10025 || i == 10021) {
                    //群已经存在或者id 已经存在直接加入就可以
                    joinGroup(groupId);
                }
            }

            @Override
            public void onSuccess(String s) {
                Log.d("TCChatRoomMgr", "聊天群创建成功groupId:" + s);
                // Filters member events by the requested groupId rather than by the id the SDK
                // returned.
                setGroupListener(groupId);
            }
        });
    }

    public void deleteGroup(String groupId) {
        TIMGroupManager.getInstance().deleteGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Log.d("TCChatRoomMgr", "聊天室解散失败：" + i + s);
            }

            @Override
            public void onSuccess() {
                Log.d("TCChatRoomMgr", "聊天室解散成功");
            }
        });
    }

    public void quitGroup(String groupId) {
        // Runs before the quit request is sent, so member events stop whether or not the quit
        // later succeeds.
        V2TIMManager.getInstance().setGroupListener(null);
        TIMGroupManager.getInstance().quitGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Log.d("TCChatRoomMgr", "退出群组失败" + s);
            }

            @Override
            public void onSuccess() {
                Log.d("TCChatRoomMgr", "退出群组成功");
            }
        });
    }

    public void joinGroup(final String groupId) {

        // 发送申请加群请求
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "some reason", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.d("TCChatRoomMgr", "加入群组失败" + desc);
            }

            @Override
            public void onSuccess() {
                Log.d("TCChatRoomMgr", "加入群组成功groupId" + groupId);
                setGroupListener(groupId);
            }
        });
    }

    /**
     * Each call installs a new anonymous listener that captures groupId, and the equality checks
     * drop events from any other group.
     */
    private void setGroupListener(String groupId) {
        V2TIMManager.getInstance().setGroupListener(new V2TIMGroupListener() {
                                                        @Override
                                                        public void onMemberEnter(String s, List<V2TIMGroupMemberInfo> v2TIMGroupMemberInfoList) {
                                                            super.onMemberEnter(s, v2TIMGroupMemberInfoList);
                                                            Log.d("TCChatRoomMgr", "onMemberEnter:" + v2TIMGroupMemberInfoList);
                                                            if (!groupId.equals(s)) {
                                                                return;
                                                            }
                                                            UserModel.getSavedIM().getAccount();
                                                            // Produces one onAudienceEnter call per member in
                                                            // the batch, so an empty list produces none.
                                                            for (V2TIMGroupMemberInfo info : v2TIMGroupMemberInfoList) {
                                                                // The fourth argument is always false here, whereas
                                                                // onRecvGroupTextMessage sets it from the message's
                                                                // anchor field.
                                                                TCSimpleUserInfo userInfo = new TCSimpleUserInfo(info.getUserID(), info.getNickName(), info.getFaceUrl(), false);
                                                                if (null != mTCChatRoomListener) {
                                                                    mTCChatRoomListener.onAudienceEnter(userInfo);
                                                                }
                                                            }
                                                        }

                                                        @Override
                                                        public void onMemberLeave(String s, V2TIMGroupMemberInfo v2TIMGroupMemberInfo) {
                                                            super.onMemberLeave(s, v2TIMGroupMemberInfo);
                                                            Log.d("TCChatRoomMgr", "onMemberLeave:" + v2TIMGroupMemberInfo);
                                                            if (!groupId.equals(s)) {
                                                                return;
                                                            }

                                                            TCSimpleUserInfo userInfo = new TCSimpleUserInfo(v2TIMGroupMemberInfo.getUserID(), v2TIMGroupMemberInfo.getNickName(), v2TIMGroupMemberInfo.getFaceUrl(), false);
                                                            if (null != mTCChatRoomListener) {
                                                                mTCChatRoomListener.onRoomAudienceExit(userInfo);
                                                            }
                                                        }
                                                    }


        );
    }

    public void send(final String groupId, int userAction, final String textMsg, final TCSimpleUserInfo userInfo, final SendListener
            sendListener) {
        // The action is turned into a string and parsed back on receipt; for example, userAction 3
        // travels as "3" and Integer.parseInt gives back 3. The user fields are read directly, so
        // userInfo must not be null.
        String data = GsonUtil.GsonString(new LiveTextMsg("" + userAction, userInfo.userId, userInfo.userName, userInfo.headPic, textMsg, 0));
        V2TIMManager.getInstance().sendGroupTextMessage(data, groupId, 2, new V2TIMValueCallback() {
            @Override
            public void onError(int code, String desc) {
                if (null != mTCChatRoomListener) {
                    // The listener gets code -1 on failure and 0 on success, both with the same
                    // JSON string that was sent. SendListener is told only about success.
                    mTCChatRoomListener.onSendMsgCallback(-1, data);
                }
            }

            @Override
            public void onSuccess(Object result) {
                if (null != mTCChatRoomListener) {
                    mTCChatRoomListener.onSendMsgCallback(0, data);
                }
                if (null != sendListener) {
                    sendListener.onSendSuccess();
                }
            }
        });
    }

    public interface SendListener {
        void onSendSuccess();
    }

    @Override
    public void onRecvGroupTextMessage(String s, String s1, V2TIMGroupMemberInfo v2TIMGroupMemberInfo, String s2) {
        // Expects every incoming group text to be LiveTextMsg JSON whose userAction is a decimal
        // integer string, as produced by send.
        LiveTextMsg liveTextMsg = GsonUtil.GsonToBean(s2, LiveTextMsg.class);
        if (null != mTCChatRoomListener) {
            // The sender is marked as anchor only when the decoded anchor field equals 1.
            mTCChatRoomListener.onReceiveMsg(Integer.parseInt(liveTextMsg.getUserAction()), new TCSimpleUserInfo(liveTextMsg.getUserId(), liveTextMsg.getUserName(), liveTextMsg.getHeadPic(), 1 == liveTextMsg.getAnchor()), liveTextMsg.getMsg());
        }
        super.onRecvGroupTextMessage(s, s1, v2TIMGroupMemberInfo, s2);
    }

    public interface TCChatRoomListener {
        void onReceiveMsg(int action, TCSimpleUserInfo tcSimpleUserInfo, String textMsg);

        void onSendMsgCallback(int code, String msg);

        void onPreHistoryMsg(List<TCChatEntity> data);

        void onAudienceEnter(TCSimpleUserInfo tcSimpleUserInfo);

        void onRoomAudienceExit(TCSimpleUserInfo tcSimpleUserInfo);
    }

    /**
     * Replaces any earlier listener, and it registers this object with the SDK again on every
     * call.
     */
    public void setMessageListener(TCChatRoomListener tcChatRoomListener) {
        mTCChatRoomListener = tcChatRoomListener;
        V2TIMManager.getInstance().addSimpleMsgListener(this);
    }

    /**
     * Unregisters only when a listener is set, so calling it again after the field is null does
     * nothing.
     */
    public void removeMsgListener(String groupId) {
        if (mTCChatRoomListener != null) {
            mTCChatRoomListener = null;
            V2TIMManager.getInstance().removeSimpleMsgListener(this);
        }
    }
}
