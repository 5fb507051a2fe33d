package com.ralrolix.zhaopu.been;

/** Booking state of a live for the user: result is the state text ("已预约" when booked). */
public class OrderLiveStatus {
    private String result;

    public String getResult() {
        return result;
    }
}
