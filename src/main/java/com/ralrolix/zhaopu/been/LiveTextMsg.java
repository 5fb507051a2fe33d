package com.ralrolix.zhaopu.been;

/** Live chat message sent as JSON in the IM group: the action, the sender and the text; anchor 1 marks the host. */
public class LiveTextMsg {
    private String userAction;
    private String userId;
    private String userName;
    private String headPic;
    private String msg;
    private int anchor;

    public LiveTextMsg(String userAction, String userId, String userName, String headPic, String msg, int anchor) {
        this.userAction = userAction;
        this.userId = userId;
        this.userName = userName;
        this.headPic = headPic;
        this.msg = msg;
        this.anchor = anchor;
    }

    public String getUserAction() {
        return userAction;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getMsg() {
        return msg;
    }

    public int getAnchor() {
        return anchor;
    }
}
