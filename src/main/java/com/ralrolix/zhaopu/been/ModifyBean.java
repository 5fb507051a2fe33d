package com.ralrolix.zhaopu.been;

/** Reply of the profile-modify call: status 0 means saved; result and message are server texts. */
public class ModifyBean {
    private int status;
    private String message;
    private String result;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }
}
