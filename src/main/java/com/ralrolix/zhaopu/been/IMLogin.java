package com.ralrolix.zhaopu.been;

/** EventBus event asking MainActivity to log in to IM after an app login. */
public class IMLogin {
    private boolean needLogin;

    public IMLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }
}
