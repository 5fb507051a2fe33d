/*
 * Plain data holder for one house, estate or ad row, filled by setters or by copying from
 * SearchInfo by field name, then shown by multi-type list adapters and also sent through chat as
 * JSON. getItemType() hands the adapter the type field, so that one int both describes the item
 * and picks its row layout. toString() turns every field into JSON with Gson, which reads fields
 * directly; fields without getters, such as estateName, houseType, tradeAreaId and from, still
 * appear in that JSON. Being Serializable, every field must stay a serializable type; today all
 * are String, int or boolean.
 */
package com.ralrolix.zhaopu.been;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/** House (or estate) of the house lists, also the ad rows of those lists (type 2). Field names match SearchInfo's, which RalrolixUtil copies in by name; getItemType() is the row type (1 house, 2 ad, 3 recommend head in FellowAdapter). */
public class ShoppingInfo implements MultiItemEntity, Serializable {
    /**
     * Has no accessor here, so it is filled only by reflection (by-name copying or JSON parsing)
     * and read only through the JSON that toString writes.
     */
    private String estateName;
    private int houseType;
    /**
     * Also the row type returned by getItemType(): setting 2 makes the row render as an ad, so
     * changing this value changes the layout, not only the data.
     */
    private int type;
    private int estateFlag;
    private String address;
    private int propertyTypeId;
    /**
     * Prices and area are kept as text, not numbers; no arithmetic or formatting is done on them
     * here, so callers get exactly the string that was set.
     */
    private String area;
    private int blockId;
    private int cityId;
    private String coordinate;
    private int districtId;
    private String estateId;
    private String id;
    private String imgUrl;
    private String labels;
    private String location;
    private int newHouseFlag;
    private String propertyType;
    /**
     * The misspelled name is kept as is: field names must equal SearchInfo's for the by-name copy
     * and also become the JSON keys in toString, so renaming one breaks both the copy and reading
     * back chat cards already sent.
     */
    private int recommandFlag;
    private int rentFlag;
    private String rentUnitPrice;
    private int sellFlag;
    private String sellTotalPrice;
    private String title;
    private int tradeAreaId;
    private String layoutName;
    private String rentPrice;
    private int orderNum;
    private String updateTime;
    private int videoFlag;
    private String videoUrl;
    /**
     * Has a setter but no getter; its value reaches readers only through the JSON of toString.
     */
    private String from;
    /**
     * The ad fields are only meaningful on rows whose type is 2; house rows leave them null, and
     * Gson by default omits null fields from the JSON.
     */
    private String adCityId;
    private String adContentUrl;
    private String adImageUrl;
    private String posId;
    /**
     * Both booleans default to false when never set or absent from copied data.
     */
    private boolean jump2DetailsFromAD;
    private boolean typeAgents;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getEstateFlag() {
        return estateFlag;
    }

    public void setEstateFlag(int estateFlag) {
        this.estateFlag = estateFlag;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getLayoutName() {
        return layoutName;
    }

    public void setLayoutName(String layoutName) {
        this.layoutName = layoutName;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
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

    public void setFrom(String from) {
        this.from = from;
    }

    public String getAdCityId() {
        return adCityId;
    }

    public void setAdCityId(String adCityId) {
        this.adCityId = adCityId;
    }

    public String getAdContentUrl() {
        return adContentUrl;
    }

    public void setAdContentUrl(String adContentUrl) {
        this.adContentUrl = adContentUrl;
    }

    public String getAdImageUrl() {
        return adImageUrl;
    }

    public void setAdImageUrl(String adImageUrl) {
        this.adImageUrl = adImageUrl;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public boolean isJump2DetailsFromAD() {
        return jump2DetailsFromAD;
    }

    public void setJump2DetailsFromAD(boolean jump2DetailsFromAD) {
        this.jump2DetailsFromAD = jump2DetailsFromAD;
    }

    public boolean isTypeAgents() {
        return typeAgents;
    }

    public void setTypeAgents(boolean typeAgents) {
        this.typeAgents = typeAgents;
    }

    /**
     * Returns the same field as getType(), so the adapter's choice of row layout and the stored
     * type can never disagree.
     */
    @Override
    public int getItemType() {
        return type;
    }

    /** The listing as JSON: the chat's listing card carries it and reads it back (CustomIMUIController). */
    @Override
    public String toString() {
        // A new Gson is built on each call; the output has one key per non-null field, named
        // exactly as the field, so the receiving side must parse it back into this same class
        // shape.
        return new com.google.gson.Gson().toJson(this);
    }
}
