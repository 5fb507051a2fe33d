/*
 * Entrust row filled field by field through setters. id, regPhone, cityId, districtId and
 * updateTime have setters but no getters, so this class stores them without ever reading them
 * back. The row layout comes from type through getItemType, not from weituoType, which keeps the
 * entrust kind as text.
 */
package com.ralrolix.zhaopu.been;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** Entrust record of the user (find/release house), built from the server JSON by MyEntrustModel. */
public class MyEntrustInfo implements MultiItemEntity {
    private int id;
    /**
     * Display type, separate from weituoType. Its default of 0 is outside the 1 to 4 range, so it
     * must be set before the row is bound.
     */
    private int type;
    private String weituoType;
    private String regPhone;
    private String contactPhone;
    private int cityId;
    private int districtId;
    private String cityName;
    private String districtName;
    private String blockName;
    private String address;
    /**
     * price and area are kept as strings, so units or range text pass through unparsed.
     */
    private String price;
    private String area;
    private String zhuangxiu;
    private String other;
    /**
     * Processing state kept as an int. This class defines no meaning for its values.
     */
    private int handleState;
    private String demand;
    private String remark;
    /**
     * createTime and updateTime are both strings, but only createTime can be read back here.
     */
    private String createTime;
    private String updateTime;

    /**
     * Write-only: the value is stored and never read back by this class.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** The display type 1 to 4 that MyEntrustModel sets picks the row layout. */
    @Override
    public int getItemType() {
        // Returns the raw type field, so setType is the only way to change which layout a row
        // gets.
        return type;
    }

    public String getWeituoType() {
        return weituoType;
    }

    public void setWeituoType(String weituoType) {
        this.weituoType = weituoType;
    }

    public void setRegPhone(String regPhone) {
        this.regPhone = regPhone;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getBlockName() {
        return blockName;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getZhuangxiu() {
        return zhuangxiu;
    }

    public void setZhuangxiu(String zhuangxiu) {
        this.zhuangxiu = zhuangxiu;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public int getHandleState() {
        return handleState;
    }

    public void setHandleState(int handleState) {
        this.handleState = handleState;
    }

    public String getDemand() {
        return demand;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
