/*
 * Holds one content entry: ids, name, title, remark, an image URL, a link URL, raw CMS HTML and
 * three counts, each with a plain getter and setter and no validation. Ints default to 0 and
 * strings to null until set.
 */
package com.ralrolix.zhaopu.been;

public class CareData {

    private int cityId;
    /**
     * The HTML string is stored without escaping or parsing; how it is rendered is up to whoever
     * reads it.
     */
    private String cmsHtml;
    private int id;
    private String imgFileUrl;
    private String name;
    /**
     * The three counts are independent; nothing totals them or updates them from any list.
     */
    private int newHouseCount;
    /**
     * Stored only; nothing in this class sorts by orderNum.
     */
    private int orderNum;
    /**
     * posCode is a string while rcmdPosId is an int, and the class does not link the two.
     */
    private String posCode;
    private int rcmdPosId;
    private String remark;
    private int rentCount;
    private int secondHouseCount;
    private String title;

    /**
     * These accessors come before the url field's declaration; Java allows that, and url still
     * starts as null.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private String url;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
