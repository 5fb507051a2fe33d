package com.ralrolix.zhaopu.been;

/** Plain server reply: status 0 means success, message is the server text. */
public class ResultBean {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
