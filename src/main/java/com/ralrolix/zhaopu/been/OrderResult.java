package com.ralrolix.zhaopu.been;

/** Reply of booking a live; status -1 means not booked. */
public class OrderResult {
    private int status;

    public int getStatus() {
        return status;
    }
}
