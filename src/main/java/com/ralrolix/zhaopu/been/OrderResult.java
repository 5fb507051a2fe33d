package com.ralrolix.zhaopu.been;

/** Reply of booking a live; status -1 means not booked, message is shown to the user. */
public class OrderResult {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
