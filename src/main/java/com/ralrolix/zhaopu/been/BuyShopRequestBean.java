/*
 * Gathers the filters for one shop search as settable fields, each read back unchanged by its
 * getter. Int filters default to 0 and strings to null when not set, and the class cannot tell an
 * unset filter from one set to 0 on purpose.
 */
package com.ralrolix.zhaopu.been;

public class BuyShopRequestBean {

    /**
     * Each range is one int rather than a lower and upper bound, so how a value maps to a range is
     * decided outside this class.
     */
    private int areaRange;//面积范围
    /**
     * Block ids travel as one string, so any separator between ids is the caller's convention.
     */
    private String blockIds;//板块列表
    private int cityId;
    /**
     * No parsing or range check is applied to the coordinate string.
     */
    private String coordinate;//坐标
    private int districtId;//所属区域
    private int estateType;//楼盘类型
    private int houseType;//房源类型
    /**
     * The keyword is passed on as given; no trimming or emptiness check is done.
     */
    private String keyword;//搜索关键字
    private int orderBy;//排序方式
    private int propertyType;//物业类型
    private int rentPriceRange;//租金范围
    private int sellPriceRange;//售价范围

    public int getAreaRange() {
        return areaRange;
    }

    public void setAreaRange(int areaRange) {
        this.areaRange = areaRange;
    }

    public String getBlockIds() {
        return blockIds;
    }

    public void setBlockIds(String blockIds) {
        this.blockIds = blockIds;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public int getEstateType() {
        return estateType;
    }

    public void setEstateType(int estateType) {
        this.estateType = estateType;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public int getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(int propertyType) {
        this.propertyType = propertyType;
    }

    public int getRentPriceRange() {
        return rentPriceRange;
    }

    public void setRentPriceRange(int rentPriceRange) {
        this.rentPriceRange = rentPriceRange;
    }

    public int getSellPriceRange() {
        return sellPriceRange;
    }

    public void setSellPriceRange(int sellPriceRange) {
        this.sellPriceRange = sellPriceRange;
    }
}
