/*
 * Plain holder for call request data: sixteen private fields, each with a getter and a setter.
 * There is no logic or validation, so every setter stores its argument as given and every getter
 * returns the stored value. Unset String fields read as null.
 */
package com.ralrolix.zhaopu.been;

public class VirtualReq {

    private String callType;
    private String calledId;
    private String calledNo;
    private String callerId;
    private String city;
    /**
     * duration and ivrType read 0 until set, and release reads false. An unset value therefore
     * cannot be told apart from a real zero or false.
     */
    private int duration;
    private String ivrName;
    private int ivrType;
    private String loginName;
    private String payload;
    private String poolName;
    private String province;
    private boolean release;
    private String transferNo;
    /**
     * ts is a long, so it can hold values past the int limit of 2147483647. It reads 0 until setTs
     * is called.
     */
    private long ts;
    /**
     * type is a String kept apart from the String callType and the int ivrType. The setters store
     * each one independently and check no relation among them.
     */
    private String type;

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getCalledId() {
        return calledId;
    }

    public void setCalledId(String calledId) {
        this.calledId = calledId;
    }

    public String getCalledNo() {
        return calledNo;
    }

    public void setCalledNo(String calledNo) {
        this.calledNo = calledNo;
    }

    public String getCallerId() {
        return callerId;
    }

    public void setCallerId(String callerId) {
        this.callerId = callerId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getIvrName() {
        return ivrName;
    }

    public void setIvrName(String ivrName) {
        this.ivrName = ivrName;
    }

    public int getIvrType() {
        return ivrType;
    }

    public void setIvrType(int ivrType) {
        this.ivrType = ivrType;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getPoolName() {
        return poolName;
    }

    public void setPoolName(String poolName) {
        this.poolName = poolName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public boolean isRelease() {
        return release;
    }

    public void setRelease(boolean release) {
        this.release = release;
    }

    public String getTransferNo() {
        return transferNo;
    }

    public void setTransferNo(String transferNo) {
        this.transferNo = transferNo;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
