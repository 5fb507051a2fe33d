// Stand-in for the Tencent IM SDK (legacy TIM API) group manager, on the in-memory IM service of this
// machine (V2TIMManager): groups and their members are kept for the process; answers come at once.
// Codes as the SDK gives them: 6014 not logged in, 10025 group id already used, 10010 no such group.
package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMManager;

import java.util.Set;

public class TIMGroupManager {
    private static final TIMGroupManager instance = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return instance;
    }

    public void createGroup(CreateGroupParam param, TIMValueCallBack<String> callBack) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            callBack.onError(6014, "not logged in");
        } else if (V2TIMManager.getInstance().members(param.groupId) != null) {
            callBack.onError(10025, "group id has been used");
        } else {
            V2TIMManager.getInstance().createGroupMembers(param.groupId).add(user);
            callBack.onSuccess(param.groupId);
        }
    }

    public void deleteGroup(String groupId, TIMCallBack callBack) {
        change(groupId, callBack, null);
    }

    public void quitGroup(String groupId, TIMCallBack callBack) {
        change(groupId, callBack, false);
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        change(groupId, callBack, true);
    }

    /** join: true adds the user, false removes the user, null dismisses the group. */
    private void change(String groupId, TIMCallBack callBack, Boolean join) {
        String user = V2TIMManager.getInstance().getLoginUser();
        Set<String> members = V2TIMManager.getInstance().members(groupId);
        if (user == null) {
            callBack.onError(6014, "not logged in");
        } else if (members == null) {
            callBack.onError(10010, "group not found");
        } else {
            if (join == null) V2TIMManager.getInstance().dismissGroup(groupId);
            else if (join) members.add(user);
            else members.remove(user);
            callBack.onSuccess();
        }
    }

    public static class CreateGroupParam {
        final String type;
        final String name;
        String groupId;

        public CreateGroupParam(String type, String name) {
            this.type = type;
            this.name = name;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }
    }
}
