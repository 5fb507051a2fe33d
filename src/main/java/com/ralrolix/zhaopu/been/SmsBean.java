package com.ralrolix.zhaopu.been;

/** Reply of the SMS-code call: status (0 sent, -100 refused) and the server message. */
public class SmsBean {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
