/*
 * Holds the details of one deal: agent name, phone, login, header image URL and imAccount,
 * property fields, several dates and money totals, an evaluation marker, a flag and two lists of
 * attached records. Every field has a plain getter and setter with no validation or derived
 * values, so strings stay null and ints 0 until set. Nothing here keeps the dates, totals or lists
 * consistent with one another.
 */
package com.ralrolix.zhaopu.been;

import java.util.List;

//这个是我的成交详情
public class DealDetail {

    /**
     * Totals are strings, so they keep their incoming formatting; adding or comparing them
     * requires parsing first.
     */
    private String actualTotal;
    private String agentHeaderUrl;
    private String agentLoginName;
    private String agentName;
    private String agentPhone;
    private String area;
    /**
     * dealId and premisesId are strings, so ids with non-digit characters or leading zeros pass
     * through unchanged.
     */
    private String dealId;
    private String imAccount;
    private String imgUrl;
    /**
     * isEvaluate is an int, not a boolean; any int is stored, and no values are defined here.
     */
    private int isEvaluate;
    /**
     * lastStatus is free text with no fixed set of values in this class.
     */
    private String lastStatus;
    /**
     * Dates are strings; nothing compares them or checks their format.
     */
    private String netSignDate;
    private String netSignTotal;
    private String pinDate;
    private String premisesId;
    private String projectInfo;
    private String subscribeDate;
    private String subscribeTotal;
    private String checkOutDate;
    /**
     * flag and isEvaluate are separate ints; setting one never affects the other.
     */
    private int flag;
    /**
     * Stored and returned by reference, so edits to the returned list change this object's state.
     */
    private List<Management> managementList;

    public String getCheckOutDate() {
        return checkOutDate;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getActualTotal() {
        return actualTotal;
    }

    public void setActualTotal(String actualTotal) {
        this.actualTotal = actualTotal;
    }

    public String getAgentHeaderUrl() {
        return agentHeaderUrl;
    }

    public void setAgentHeaderUrl(String agentHeaderUrl) {
        this.agentHeaderUrl = agentHeaderUrl;
    }

    public String getAgentLoginName() {
        return agentLoginName;
    }

    public void setAgentLoginName(String agentLoginName) {
        this.agentLoginName = agentLoginName;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentPhone() {
        return agentPhone;
    }

    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDealId() {
        return dealId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(int isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public String getLastStatus() {
        return lastStatus;
    }

    public void setLastStatus(String lastStatus) {
        this.lastStatus = lastStatus;
    }

    public String getNetSignDate() {
        return netSignDate;
    }

    public void setNetSignDate(String netSignDate) {
        this.netSignDate = netSignDate;
    }

    public String getNetSignTotal() {
        return netSignTotal;
    }

    public void setNetSignTotal(String netSignTotal) {
        this.netSignTotal = netSignTotal;
    }

    public String getPinDate() {
        return pinDate;
    }

    public void setPinDate(String pinDate) {
        this.pinDate = pinDate;
    }

    public String getPremisesId() {
        return premisesId;
    }

    public void setPremisesId(String premisesId) {
        this.premisesId = premisesId;
    }

    public String getProjectInfo() {
        return projectInfo;
    }

    public void setProjectInfo(String projectInfo) {
        this.projectInfo = projectInfo;
    }

    public String getSubscribeDate() {
        return subscribeDate;
    }

    public void setSubscribeDate(String subscribeDate) {
        this.subscribeDate = subscribeDate;
    }

    public String getSubscribeTotal() {
        return subscribeTotal;
    }

    public void setSubscribeTotal(String subscribeTotal) {
        this.subscribeTotal = subscribeTotal;
    }

    /**
     * The dealFileList field is declared below these accessors; with nothing set, the getter
     * returns null rather than an empty list.
     */
    public List<FilesBean> getDealFileList() {
        return dealFileList;
    }

    /**
     * Keeps the caller's list itself, as setManagementList does.
     */
    public void setDealFileList(List<FilesBean> dealFileList) {
        this.dealFileList = dealFileList;
    }

    private List<FilesBean> dealFileList;

    public List<Management> getManagementList() {
        return managementList;
    }

    public void setManagementList(List<Management> managementList) {
        this.managementList = managementList;
    }
}
