package com.ralrolix.zhaopu.been;

/** Login reply: the token, the user's id and head image, and the IM account with its password. */
public class LoginResultBeen {
    private String token;
    private String id;
    private String userHeadPortrait;
    private String imAccount;
    private String imPwd;

    public String getToken() {
        return token;
    }

    public String getId() {
        return id;
    }

    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }

    public String getImAccount() {
        return imAccount;
    }

    public String getImPwd() {
        return imPwd;
    }
}
