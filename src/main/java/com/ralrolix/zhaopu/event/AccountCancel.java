package com.ralrolix.zhaopu.event;

/** Reply of the cancel-account call: result tells whether the account was cancelled. */
public class AccountCancel {
    private boolean result;
    private String message;

    public boolean getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
