package com.ralrolix.zhaopu.been;

/** EventBus event posted when the user logged out or the account was cancelled. */
public class LogoutApp {
    private boolean logout;

    public LogoutApp(boolean logout) {
        this.logout = logout;
    }

    public boolean isLogout() {
        return logout;
    }
}
