/*
 * Holds one advertisement content record as mutable state: each field has a setter that overwrites
 * it and a getter that returns it as stored, with no checks, conversion or derived values. Nothing
 * keeps related fields consistent, so the apply start and expire times, or the up and down
 * details, stay whatever was last set. Ints read as 0 and objects as null until set, and the two
 * lists are kept by reference.
 */
package com.ralrolix.zhaopu.been;

import java.util.List;

public class AdContentBean {

    /**
     * Both URLs are raw strings; nothing here checks their format or whether they are empty.
     */
    private String adContentUrl;
    private String adImgUrl;
    /**
     * Ids and codes are plain ints, so an unset value and a real 0 cannot be told apart.
     */
    private int adPosId;
    /**
     * No allowed set is defined for the apply action or status; any int is stored.
     */
    private int applyAction;
    /**
     * Times are kept as the strings supplied; parsing or comparing them is left to callers.
     */
    private String applyExpireTime;
    private String applyStartTime;
    private int applyStatus;
    private int cityId;
    /**
     * City ids are held as strings, separate from the single int cityId; the two are never kept in
     * step here.
     */
    private List<String> cityIdList;
    private int contentId;
    private String createBy;
    private String createTime;
    /**
     * The flag is held as an int, so values other than 0 and 1 pass through unchanged.
     */
    private int deleteFlag;
    private String digest;
    /**
     * The down reason, time and user id are independent fields; setting one neither clears nor
     * fills the others.
     */
    private String downReason;
    private String downTime;
    private int downUserId;
    private int id;
    private int imCount;
    /**
     * orderNum is only stored; nothing in this class sorts records by it.
     */
    private int orderNum;
    /**
     * Counters are never incremented here; they change only through their setters.
     */
    private int phoneCount;
    private List<String> positionList;
    private int pv;
    private String remark;
    /**
     * Both share flags are ints with no defined values in this class.
     */
    private int shareFlag;
    private int sharePersonFlag;
    private int terminalId;
    private String title;
    private int type;
    /**
     * The up time and user mirror the down fields and are likewise unlinked.
     */
    private String upTime;
    private int upUserId;
    /**
     * updateBy and createBy are strings while upUserId and downUserId are ints, so the two kinds
     * of user reference are not directly comparable.
     */
    private String updateBy;
    private String updateTime;
    private int uv;

    public void setAdContentUrl(String adContentUrl) {
        this.adContentUrl = adContentUrl;
    }

    public String getAdContentUrl() {
        return adContentUrl;
    }

    public void setAdImgUrl(String adImgUrl) {
        this.adImgUrl = adImgUrl;
    }

    public String getAdImgUrl() {
        return adImgUrl;
    }

    public void setAdPosId(int adPosId) {
        this.adPosId = adPosId;
    }

    public int getAdPosId() {
        return adPosId;
    }

    public void setApplyAction(int applyAction) {
        this.applyAction = applyAction;
    }

    public int getApplyAction() {
        return applyAction;
    }

    public void setApplyExpireTime(String applyExpireTime) {
        this.applyExpireTime = applyExpireTime;
    }

    public String getApplyExpireTime() {
        return applyExpireTime;
    }

    public void setApplyStartTime(String applyStartTime) {
        this.applyStartTime = applyStartTime;
    }

    public String getApplyStartTime() {
        return applyStartTime;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getCityId() {
        return cityId;
    }

    /**
     * Stores the caller's list itself and accepts null; later edits to that list show through
     * getCityIdList.
     */
    public void setCityIdList(List<String> cityIdList) {
        this.cityIdList = cityIdList;
    }

    public List<String> getCityIdList() {
        return cityIdList;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public int getContentId() {
        return contentId;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public String getDigest() {
        return digest;
    }

    public void setDownReason(String downReason) {
        this.downReason = downReason;
    }

    public String getDownReason() {
        return downReason;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    public String getDownTime() {
        return downTime;
    }

    public void setDownUserId(int downUserId) {
        this.downUserId = downUserId;
    }

    public int getDownUserId() {
        return downUserId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setImCount(int imCount) {
        this.imCount = imCount;
    }

    public int getImCount() {
        return imCount;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setPhoneCount(int phoneCount) {
        this.phoneCount = phoneCount;
    }

    public int getPhoneCount() {
        return phoneCount;
    }

    /**
     * Uses the same by-reference storage as the city id list, so a list shared with another holder
     * changes for both.
     */
    public void setPositionList(List<String> positionList) {
        this.positionList = positionList;
    }

    public List<String> getPositionList() {
        return positionList;
    }

    public void setPv(int pv) {
        this.pv = pv;
    }

    public int getPv() {
        return pv;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setShareFlag(int shareFlag) {
        this.shareFlag = shareFlag;
    }

    public int getShareFlag() {
        return shareFlag;
    }

    public void setSharePersonFlag(int sharePersonFlag) {
        this.sharePersonFlag = sharePersonFlag;
    }

    public int getSharePersonFlag() {
        return sharePersonFlag;
    }

    public void setTerminalId(int terminalId) {
        this.terminalId = terminalId;
    }

    public int getTerminalId() {
        return terminalId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }

    public String getUpTime() {
        return upTime;
    }

    public void setUpUserId(int upUserId) {
        this.upUserId = upUserId;
    }

    public int getUpUserId() {
        return upUserId;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUv(int uv) {
        this.uv = uv;
    }

    public int getUv() {
        return uv;
    }
}
