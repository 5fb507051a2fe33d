/*
 * Serializable holder for one search result: an estate, a listing or a layout entry with its ids,
 * location, flags, prices and labels. It has only private fields with getters and setters, and no
 * logic or validation. Every field is a String or an int, so the whole object can be serialized as
 * it is.
 */
package com.ralrolix.zhaopu.been;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a member changes that value, and copies serialized before the change will no longer
 * read back.
 */
public class SearchInfo implements Serializable {
	private String estateName;

	/**
	 * houseType, type and the id ints read 0 until set, so an unset value cannot be told apart
	 * from a real 0.
	 */
	private int houseType;
	private int type;
	/**
	 * estateFlag, newHouseFlag, recommandFlag, rentFlag and sellFlag are plain ints rather than
	 * booleans. Any int is accepted and an unset flag reads 0.
	 */
	private int estateFlag;
	private String address;
	private int propertyTypeId;
	private String area;
	private int blockId;
	private int cityId;
	/**
	 * coordinate and location are both free strings, and no parsing or format check is done here.
	 */
	private String coordinate;
	private int districtId;
	/**
	 * estateId and id are Strings, while blockId, cityId, districtId and tradeAreaId are ints.
	 * Compare the String ids with equals and the int ids with ==. Mixing the two types needs an
	 * explicit conversion.
	 */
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
	 * rentUnitPrice and sellTotalPrice are strings, so they are shown as supplied. Any arithmetic
	 * or sorting on them needs parsing first, and a non-numeric value would fail there, not here.
	 */
	private String rentUnitPrice;
	private int sellFlag;
	private String sellTotalPrice;
	private String title;
	private int tradeAreaId;
	private String layoutName;

	public String getEstateName() {
		return estateName;
	}

	public void setEstateName(String estateName) {
		this.estateName = estateName;
	}

	public int getHouseType() {
		return houseType;
	}

	public void setHouseType(int houseType) {
		this.houseType = houseType;
	}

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
}
