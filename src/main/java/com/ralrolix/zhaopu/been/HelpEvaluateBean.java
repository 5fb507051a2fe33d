/*
 * Holds the fields of an evaluation request, mostly as Strings. cityId starts at -1, and
 * districtId is stored as text but exposed as an int. The districtId accessors translate between
 * -1 and the empty string, so callers see -1 for no district in both directions.
 */
package com.ralrolix.zhaopu.been;

import android.text.TextUtils;

/**
 * 帮忙评估
 */
public class HelpEvaluateBean {

    private String area;
    private String carPark;
    /**
     * Starts at -1 rather than 0, the same value getDistrictId reports when no district is stored.
     */
    private int cityId = -1;
    private String contactPhone;
    /**
     * Stored as text, with the empty string meaning unset. Here only setDistrictId writes it, and
     * it writes either "" or the decimal form of an int.
     */
    private String districtId = "";
    private String estateName;
    private String floor;
    private int handleState;
    private int id;
    private String orientation;
    private String pingguType;
    private String regPhone;
    private String zhuangxiu;
    /**
     * Reached only through getBlockId and setBlockId, despite the singular names, and passed
     * through as text without parsing.
     */
    private String blockIds;


    public String getBlockId() {
        return blockIds;
    }

    public void setBlockId(String blockId) {
        this.blockIds = blockId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCarPark() {
        return carPark;
    }

    public void setCarPark(String carPark) {
        this.carPark = carPark;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    /**
     * TextUtils.isEmpty is true for null as well as "", so both give -1. Otherwise the text is
     * parsed, so "12" gives 12. Text that is not a decimal int makes Integer.parseInt throw
     * NumberFormatException.
     */
    public int getDistrictId() {
        if ("".equals(districtId) || TextUtils.isEmpty(districtId)) {
            return -1;
        }
        return Integer.parseInt(districtId);
    }

    /**
     * Only -1 maps to "". Any other int, including 0 and other negatives, is stored as its decimal
     * string: 7 becomes "7" and -5 becomes "-5". getDistrictId then returns the same int back.
     */
    public void setDistrictId(int districtId) {
        if (districtId == -1) {
            this.districtId = "";
        } else {
            this.districtId = districtId + "";
        }
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public int getHandleState() {
        return handleState;
    }

    public void setHandleState(int handleState) {
        this.handleState = handleState;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getPingguType() {
        return pingguType;
    }

    public void setPingguType(String pingguType) {
        this.pingguType = pingguType;
    }

    public String getRegPhone() {
        return regPhone;
    }

    public void setRegPhone(String regPhone) {
        this.regPhone = regPhone;
    }

    public String getZhuangxiu() {
        return zhuangxiu;
    }

    public void setZhuangxiu(String zhuangxiu) {
        this.zhuangxiu = zhuangxiu;
    }
}
