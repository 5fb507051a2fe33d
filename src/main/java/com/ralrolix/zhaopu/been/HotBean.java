/*
 * Holds one promoted entry for a city: a title, an image link, a cmsHtml text, a position code and
 * id, an ordering number and three separate house counts. It is a plain getter and setter
 * container with no logic, so ints are 0 and Strings are null until set.
 */
package com.ralrolix.zhaopu.been;

public class HotBean {

    private int cityId;
    private String cmsHtml;
    private int id;
    private String imgFileUrl;
    private int newHouseCount;
    /**
     * Stored as given and never used for sorting here, so any ordering must be applied by the code
     * holding a list of these entries.
     */
    private int orderNum;
    private String posCode;
    private int rcmdPosId;
    /**
     * rentCount, newHouseCount and secondHouseCount are independent ints, and no total is kept or
     * derived from them.
     */
    private int rentCount;
    private int secondHouseCount;
    private String title;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCmsHtml() {
        return cmsHtml;
    }

    public void setCmsHtml(String cmsHtml) {
        this.cmsHtml = cmsHtml;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgFileUrl() {
        return imgFileUrl;
    }

    public void setImgFileUrl(String imgFileUrl) {
        this.imgFileUrl = imgFileUrl;
    }

    public int getNewHouseCount() {
        return newHouseCount;
    }

    public void setNewHouseCount(int newHouseCount) {
        this.newHouseCount = newHouseCount;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getPosCode() {
        return posCode;
    }

    public void setPosCode(String posCode) {
        this.posCode = posCode;
    }

    public int getRcmdPosId() {
        return rcmdPosId;
    }

    public void setRcmdPosId(int rcmdPosId) {
        this.rcmdPosId = rcmdPosId;
    }

    public int getRentCount() {
        return rentCount;
    }

    public void setRentCount(int rentCount) {
        this.rentCount = rentCount;
    }

    public int getSecondHouseCount() {
        return secondHouseCount;
    }

    public void setSecondHouseCount(int secondHouseCount) {
        this.secondHouseCount = secondHouseCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
