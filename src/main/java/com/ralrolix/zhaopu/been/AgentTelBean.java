package com.ralrolix.zhaopu.been;

/** Agent phone record used to call an agent (real number or through a virtual number). */
public class AgentTelBean {
    private String phonenumber;
    private String loginName;
    private String callerId;

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getCallerId() {
        return callerId;
    }
}
