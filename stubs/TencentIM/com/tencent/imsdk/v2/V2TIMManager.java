// Stand-in for the Tencent IM SDK V2 manager (the served imsdk needs Android native libraries). It is
// a small in-memory IM service for this process: init, login and logout answer at once (a login
// succeeds: there is no server to check the signature); groups, their members and the group text
// messages sent are kept. A group message goes to the simple-msg listeners of the group's other
// members' clients; this process holds one client, the logged-in user's, and the IM server does not
// echo a sender's own messages, so what this user sends is kept but not delivered back to them.
// Codes as the SDK gives them: 6014 not logged in, 10010 no such group,
// 10007 not a member.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMManager {
    private static final V2TIMManager instance = new V2TIMManager();
    private String loginUser;
    private final Map<String, Set<String>> groups = new HashMap<>();
    private final Map<String, List<V2TIMMessage>> groupMessages = new HashMap<>();
    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new ArrayList<>();
    private V2TIMGroupListener groupListener;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.instance;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        return true;
    }

    public void unInitSDK() {
        loginUser = null;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        loginUser = userID;
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        callback.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void setGroupListener(V2TIMGroupListener listener) {
        groupListener = listener;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (!simpleMsgListeners.contains(listener)) simpleMsgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = getMessageManager().createTextMessage(text);
        Set<String> members = groups.get(groupID);
        if (loginUser == null) {
            callback.onError(6014, "not logged in");
        } else if (members == null) {
            callback.onError(10010, "group not found");
        } else if (!members.contains(loginUser)) {
            callback.onError(10007, "not a group member");
        } else {
            message.sender = loginUser;
            message.groupID = groupID;
            groupMessages.get(groupID).add(message);
            callback.onSuccess(message);
        }
        return message.getMsgID();
    }

    /** The group text messages sent to the group in this process, oldest first. */
    public List<V2TIMMessage> getGroupMessages(String groupID) {
        List<V2TIMMessage> list = groupMessages.get(groupID);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** The members of a group, or null when there is no such group. */
    public Set<String> members(String groupID) {
        return groups.get(groupID);
    }

    public Set<String> createGroupMembers(String groupID) {
        groups.put(groupID, new LinkedHashSet<>());
        groupMessages.put(groupID, new ArrayList<>());
        return groups.get(groupID);
    }

    public void dismissGroup(String groupID) {
        groups.remove(groupID);
        groupMessages.remove(groupID);
    }
}
