package com.ralrolix.zhaopu.been;

/** Reply telling whether the user has set a password. */
public class IsPassSet {
    private boolean result;

    public boolean isResult() {
        return result;
    }
}
