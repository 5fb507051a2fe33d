/*
 * Form data that is filled through setters before it is sent. cityId and districtId start at -1,
 * so a form with no region picked can be told apart from an id of 0. blockId and demand have
 * setters but no getters, so they are only written here.
 */
package com.ralrolix.zhaopu.been;

/** "Release my house" request: type, region, address, demand and the contact phone. */
public class ReleaseHouseData {
    private String weituoType;
    /**
     * -1 means no city was set. The same sentinel applies to districtId.
     */
    private int cityId = -1;
    private int districtId = -1;
    /**
     * A string, unlike the int city and district ids, and it has no getter in this class.
     */
    private String blockId;
    private String address;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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
