package com.ralrolix.zhaopu.been;

/** EventBus event telling the result of the IM login. */
public class IMLoginEvent {
    private boolean success;

    public IMLoginEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
