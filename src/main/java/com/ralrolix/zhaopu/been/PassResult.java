package com.ralrolix.zhaopu.been;

/** Reply of the password calls: result tells whether it was accepted. */
public class PassResult {
    private String message;
    private boolean result;

    public String getMessage() {
        return message;
    }

    public boolean isResult() {
        return result;
    }
}
