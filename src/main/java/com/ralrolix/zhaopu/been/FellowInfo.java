/*
 * Holds one listing record for a multi-type list: location names and ids, prices, flags, media
 * links and descriptive text. Every field has a plain getter and setter except type, which only
 * setType writes and getItemType reads. Through MultiItemEntity, the com.chad.library list adapter
 * calls getItemType to choose the view layout for each entry, so type should be set before the
 * record is handed to that adapter.
 */
package com.ralrolix.zhaopu.been;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FellowInfo implements MultiItemEntity {
    private String address;
    private String appUserId;
    /**
     * The ...Flag fields (estateFlag, newHouseFlag, recommandFlag, rentFlag, sellFlag, videoFlag)
     * are ints rather than booleans and are 0 until set. This class gives their values no meaning
     * and passes them through unchanged.
     */
    private int estateFlag;
    /**
     * Identifiers are split by type. houseId, estateId and id are Strings. blockId, cityId,
     * districtId, tradeAreaId and propertyTypeId are ints, which read as 0 when unset.
     */
    private String houseId;
    /**
     * houseTags and labels are single Strings, not lists, so splitting them into separate tags is
     * left to callers.
     */
    private String houseTags;
    private String tradeAreaName;
    private String blockName;
    private String districtName;
    private String houseName;
    private int propertyTypeId;
    private String area;
    private int blockId;
    private int cityId;
    /**
     * Kept as one String and never parsed or split here, so any format check belongs to the code
     * that reads it.
     */
    private String coordinate;
    private int districtId;
    private String estateId;
    private String id;
    private String imgUrl;
    private String labels;
    private String location;
    private int newHouseFlag;
    private String propertyType;
    private int recommandFlag;
    private int rentFlag;
    /**
     * Both prices are Strings holding whatever text they were given, so a caller must parse them
     * before doing arithmetic or comparing them.
     */
    private String rentUnitPrice;
    private int sellFlag;
    private String sellTotalPrice;
    private String title;
    private int tradeAreaId;
    private String layoutName;
    private int videoFlag;
    /**
     * Stored independently of videoFlag, so setting one leaves the other unchanged.
     */
    private String videoUrl;
    /**
     * View-type key for the adapter. It is package-private and stays 0 until setType is called, so
     * an unset record reports item type 0.
     */
    int type;

    /**
     * Accepts any int without checking it against a fixed set, and getItemType returns it
     * unchanged.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns whatever the last setType call stored. It is not derived from the other fields, such
     * as videoFlag or rentFlag.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public int getEstateFlag() {
        return estateFlag;
    }

    public void setEstateFlag(int estateFlag) {
        this.estateFlag = estateFlag;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseTags() {
        return houseTags;
    }

    public void setHouseTags(String houseTags) {
        this.houseTags = houseTags;
    }

    public String getTradeAreaName() {
        return tradeAreaName;
    }

    public void setTradeAreaName(String tradeAreaName) {
        this.tradeAreaName = tradeAreaName;
    }

    public String getBlockName() {
        return blockName;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public int getPropertyTypeId() {
        return propertyTypeId;
    }

    public void setPropertyTypeId(int propertyTypeId) {
        this.propertyTypeId = propertyTypeId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getBlockId() {
        return blockId;
    }

    public void setBlockId(int blockId) {
        this.blockId = blockId;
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

    public String getEstateId() {
        return estateId;
    }

    public void setEstateId(String estateId) {
        this.estateId = estateId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getNewHouseFlag() {
        return newHouseFlag;
    }

    public void setNewHouseFlag(int newHouseFlag) {
        this.newHouseFlag = newHouseFlag;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public int getRecommandFlag() {
        return recommandFlag;
    }

    public void setRecommandFlag(int recommandFlag) {
        this.recommandFlag = recommandFlag;
    }

    public int getRentFlag() {
        return rentFlag;
    }

    public void setRentFlag(int rentFlag) {
        this.rentFlag = rentFlag;
    }

    public String getRentUnitPrice() {
        return rentUnitPrice;
    }

    public void setRentUnitPrice(String rentUnitPrice) {
        this.rentUnitPrice = rentUnitPrice;
    }

    public int getSellFlag() {
        return sellFlag;
    }

    public void setSellFlag(int sellFlag) {
        this.sellFlag = sellFlag;
    }

    public String getSellTotalPrice() {
        return sellTotalPrice;
    }

    public void setSellTotalPrice(String sellTotalPrice) {
        this.sellTotalPrice = sellTotalPrice;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTradeAreaId() {
        return tradeAreaId;
    }

    public void setTradeAreaId(int tradeAreaId) {
        this.tradeAreaId = tradeAreaId;
    }

    public String getLayoutName() {
        return layoutName;
    }

    public void setLayoutName(String layoutName) {
        this.layoutName = layoutName;
    }

    public int getVideoFlag() {
        return videoFlag;
    }

    public void setVideoFlag(int videoFlag) {
        this.videoFlag = videoFlag;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
