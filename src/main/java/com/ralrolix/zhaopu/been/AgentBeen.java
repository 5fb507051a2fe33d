/*
 * Read-only agent record: each of its fifteen fields has a getter and none has a setter. It
 * implements Serializable, and since every field is a primitive or a String, the whole record
 * serializes without extra types.
 */
package com.ralrolix.zhaopu.been;

import java.io.Serializable;

/** Agent (investment adviser) of a house, a live room or a take-look record; labels and agentTitle hold "," separated tags. */
public class AgentBeen implements Serializable {
    /**
     * A long, so ids beyond the int range are kept; it reads 0 when never set.
     */
    private long userId;
    private String userName;
    private String name;
    private String avatar;
    private String sex;
    private String phonenumber;
    private String loginName;
    private String callerId;
    private String imAccount;
    /**
     * Kept as one raw string; splitting it, e.g. "a,b" into two tags, is left to the callers.
     */
    private String agentTitle;
    private String labels;
    private String myProfile;
    private String storeName;
    private String shortName;
    /**
     * An int that reads 0 when never set; its values are not interpreted in this class.
     */
    private int osmosisState;

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSex() {
        return sex;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getCallerId() {
        return callerId;
    }

    public String getImAccount() {
        return imAccount;
    }

    public String getAgentTitle() {
        return agentTitle;
    }

    public String getLabels() {
        return labels;
    }

    public String getMyProfile() {
        return myProfile;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getShortName() {
        return shortName;
    }

    public int getOsmosisState() {
        return osmosisState;
    }
}
