/*
 * Mutable request record assembled field by field through setters. Its two int fields, houseFlag
 * and type, read 0 when never set, and every string field starts as null.
 */
package com.ralrolix.zhaopu.been;

/** Rating of one person/object after a viewing or deal, sent by LookFeedbackModel.submit. */
public class EvaluateData {
    /**
     * The rating user's name and phone are carried inside each record.
     */
    private String appUserName;
    private String appUserPhone;
    /**
     * A String id, so no numeric range limits it.
     */
    private String dataId;
    private int houseFlag;
    private String label;
    private String objectName;
    private String remark;
    /**
     * Stored as a string with a setter but no getter in this class, so Java code can write it but
     * not read it back.
     */
    private String starEvel;
    /**
     * Like houseFlag it defaults to 0, so a caller that never calls setType sends 0.
     */
    private int type;
    private String source;

    public String getAppUserName() {
        return appUserName;
    }

    public void setAppUserName(String appUserName) {
        this.appUserName = appUserName;
    }

    public String getAppUserPhone() {
        return appUserPhone;
    }

    public void setAppUserPhone(String appUserPhone) {
        this.appUserPhone = appUserPhone;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public int getHouseFlag() {
        return houseFlag;
    }

    public void setHouseFlag(int houseFlag) {
        this.houseFlag = houseFlag;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStarEvel(String starEvel) {
        this.starEvel = starEvel;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
