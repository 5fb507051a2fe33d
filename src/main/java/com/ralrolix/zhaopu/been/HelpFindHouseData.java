/*
 * Mutable request record filled through setters. cityId and districtId start at -1 rather than 0,
 * so an unset region can be told apart from a real id, while the string fields start as null.
 */
package com.ralrolix.zhaopu.been;

/** "Help me find a house" request: type, region, price, area, decoration, demand and the contact phone. */
public class HelpFindHouseData {
    private String weituoType;
    /**
     * -1 means no city was set; a check like getCityId() < 0 catches a request built before a city
     * is chosen.
     */
    private int cityId = -1;
    private int districtId = -1;
    /**
     * blockId is a String while cityId and districtId are ints, and it has only a setter in this
     * class.
     */
    private String blockId;
    private String price;
    private String area;
    /**
     * zhuangxiu, other and demand have setters but no getters here, so Java code can fill them but
     * not read them back.
     */
    private String zhuangxiu;
    private String other;
    private String demand;
    private String contactPhone;

    public String getWeituoType() {
        return weituoType;
    }

    public void setWeituoType(String weituoType) {
        this.weituoType = weituoType;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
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

    public void setZhuangxiu(String zhuangxiu) {
        this.zhuangxiu = zhuangxiu;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
}
