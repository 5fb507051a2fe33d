package com.ralrolix.zhaopu.been;

/** Reply of the virtual-number call: result is the number to dial. */
public class VirtualBean {
    private String result;

    public String getResult() {
        return result;
    }
}
