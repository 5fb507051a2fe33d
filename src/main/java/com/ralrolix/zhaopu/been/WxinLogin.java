/*
 * Request body for WeChat login or binding, filled field by field with setters by the caller
 * before it is sent; no field is checked or derived here.
 */
package com.ralrolix.zhaopu.been;

/** WeChat login/bind request. */
public class WxinLogin {
    private String code;
    private String openId;
    private String phone;
    /**
     * An int, so it defaults to 0 when the caller never sets it.
     */
    private int source;
    private String wxNickName;
    /**
     * Like the other String fields it stays null unless set; a caller that skips a setter sends
     * that field empty.
     */
    private String deviceUUID;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }

    public String getDeviceUUID() {
        return deviceUUID;
    }

    public void setDeviceUUID(String deviceUUID) {
        this.deviceUUID = deviceUUID;
    }
}
