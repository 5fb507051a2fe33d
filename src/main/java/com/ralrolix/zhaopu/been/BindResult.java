package com.ralrolix.zhaopu.been;

/** Reply of the bind/unbind calls: status 0 means done, message is shown to the user. */
public class BindResult {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
