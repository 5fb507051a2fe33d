/*
 * Builds the body of a paged listing query. An outer request holding sort text, a page number and
 * a page size wraps a ParameterBean that carries every filter. Both classes are Serializable, and
 * the ParameterBean can be supplied through the constructor or through setParameter. A fresh
 * ParameterBean starts its int filters at -999 and its text filters at "", and reads the city from
 * UserModel when it is created.
 */
package com.ralrolix.zhaopu.been;

import com.ralrolix.zhaopu.api.base.UserModel;

import java.io.Serializable;

/**
 * 用于房源相关的各种数据请求
 */
public class HouseRequest implements Serializable {

    /**
     * Text sort key for the whole request. It is separate from the int orderBy inside
     * ParameterBean, and neither is derived from the other.
     */
    private String orderBy = "";
    /**
     * Paging starts at page 0 with 10 items per page. Nothing here advances page, so a caller
     * fetching the next page must raise it.
     */
    private int page = 0;
    private int size = 10;
    /**
     * Stays null after the no-argument constructor until setParameter is called.
     */
    private ParameterBean parameter;

    public HouseRequest(){

    }

    public HouseRequest(ParameterBean parameterBean){
        parameter = parameterBean;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public ParameterBean getParameter() {
        return parameter;
    }

    public void setParameter(ParameterBean parameter) {
        this.parameter = parameter;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Filter set for one query. Each field has a getter and setter with no checks, so ranges and
     * ids are sent exactly as set.
     */
    public static class ParameterBean implements Serializable {

        private String rectangle = "";
        /**
         * -999 is the starting value of every int filter except cityId. To reset a filter to match
         * a fresh bean, set it back to -999, not 0.
         */
        private int areaRange = -999;
        private String blockIds = "";
        /**
         * Read from UserModel.getSavedCityId() once, when the bean is constructed. A reused bean
         * keeps that city unless setCityId is called.
         */
        private int cityId = UserModel.getSavedCityId();
        private String coordinate = "";
        private int districtId = -999;
        private int estateFlag = -999;
        private int nearby = -999;
        private int houseType = -999;
        private String keyword = "";
        private int newHouseFlag = -999;
        private int orderBy = -999;
        private int propertySearchType = -999;
        private int rentPriceRange = -999;
        private int rentUnitPriceRange = -999;
        private int sellFlag = -999;
        private int sellPriceRange = -999;
        /**
         * The only field with no initializer, so it is null rather than "" until setEstateId is
         * called.
         */
        private String estateId;
        /**
         * These text filters are stored separately from the int range filters sellPriceRange,
         * rentPriceRange and rentUnitPriceRange, and neither side updates the other.
         */
        private String searchTag="";
        private String sellPriceSearch= "";
        private String rentPriceSearch = "";


        public String getRectangle() {
            return rectangle;
        }

        public void setRectangle(String rectangle) {
            this.rectangle = rectangle;
        }

        public int getRentUnitPriceRange() {
            return rentUnitPriceRange;
        }

        public void setRentUnitPriceRange(int rentUnitPriceRange) {
            this.rentUnitPriceRange = rentUnitPriceRange;
        }

        public String getSearchTag() {
            return searchTag;
        }

        public void setSearchTag(String searchTag) {
            this.searchTag = searchTag;
        }

        public int getNearby() {
            return nearby;
        }

        public void setNearby(int nearby) {
            this.nearby = nearby;
        }

        public String getEstateId() {
            return estateId;
        }

        public void setEstateId(String estateId) {
            this.estateId = estateId;
        }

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

        public int getEstateFlag() {
            return estateFlag;
        }

        public void setEstateFlag(int estateFlag) {
            this.estateFlag = estateFlag;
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

        public int getNewHouseFlag() {
            return newHouseFlag;
        }

        public void setNewHouseFlag(int newHouseFlag) {
            this.newHouseFlag = newHouseFlag;
        }

        public int getOrderBy() {
            return orderBy;
        }

        public void setOrderBy(int orderBy) {
            this.orderBy = orderBy;
        }

        /**
         * Named propertyType, but this pair reads and writes the propertySearchType field.
         */
        public int getPropertyType() {
            return propertySearchType;
        }

        public void setPropertyType(int propertyType) {
            this.propertySearchType = propertyType;
        }

        public int getRentPriceRange() {
            return rentPriceRange;
        }

        public void setRentPriceRange(int rentPriceRange) {
            this.rentPriceRange = rentPriceRange;
        }

        public int getSellFlag() {
            return sellFlag;
        }

        public void setSellFlag(int sellFlag) {
            this.sellFlag = sellFlag;
        }

        public int getSellPriceRange() {
            return sellPriceRange;
        }

        public void setSellPriceRange(int sellPriceRange) {
            this.sellPriceRange = sellPriceRange;
        }

        public String getSellPriceSearch() {
            return sellPriceSearch;
        }

        public void setSellPriceSearch(String sellPriceSearch) {
            this.sellPriceSearch = sellPriceSearch;
        }

        public String getRentPriceSearch() {
            return rentPriceSearch;
        }

        public void setRentPriceSearch(String rentPriceSearch) {
            this.rentPriceSearch = rentPriceSearch;
        }
    }
}
