/*
 * Holds one estate entry: name, address, coordinate, pre-formatted range labels, tags, a
 * recommendation string, and nested base info, photos and videos typed from BaseShopInfoBeen.
 * Every field has a plain getter and setter and nothing is derived. Being Serializable, an
 * instance can go through Java serialization together with its nested objects.
 */
package com.ralrolix.zhaopu.been;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding or
 * removing fields makes previously serialized copies fail to deserialize.
 */
public class EstateNewRespBeen implements Serializable {
    private String address;
    private String areaRangeLabel;
    /**
     * The nested objects must be serializable themselves, or writing this object throws
     * NotSerializableException.
     */
    private BaseShopInfoBeen.BaseInfoBean baseInfo;
    private String coordinate;// 坐标
    /**
     * Tags arrive as one string; any splitting into separate tags happens outside this class.
     */
    private String estateTags;
    private String id;
    private String name;
    private List<BaseShopInfoBeen.PhotoListBean> photoList;
    private String priceRangeLabel;
    private String recommand;
    private String unitPriceRangeLabel;
    /**
     * videoList holds a single VideoListBeen object, whereas photoList is a List.
     */
    private BaseShopInfoBeen.VideoListBeen videoList;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaRangeLabel() {
        return areaRangeLabel;
    }

    public void setAreaRangeLabel(String areaRangeLabel) {
        this.areaRangeLabel = areaRangeLabel;
    }

    public BaseShopInfoBeen.BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseShopInfoBeen.BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public String getEstateTags() {
        return estateTags;
    }

    public void setEstateTags(String estateTags) {
        this.estateTags = estateTags;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BaseShopInfoBeen.PhotoListBean> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<BaseShopInfoBeen.PhotoListBean> photoList) {
        this.photoList = photoList;
    }

    public String getPriceRangeLabel() {
        return priceRangeLabel;
    }

    public void setPriceRangeLabel(String priceRangeLabel) {
        this.priceRangeLabel = priceRangeLabel;
    }

    public String getRecommand() {
        return recommand;
    }

    public void setRecommand(String recommand) {
        this.recommand = recommand;
    }

    public String getUnitPriceRangeLabel() {
        return unitPriceRangeLabel;
    }

    public void setUnitPriceRangeLabel(String unitPriceRangeLabel) {
        this.unitPriceRangeLabel = unitPriceRangeLabel;
    }

    public BaseShopInfoBeen.VideoListBeen getVideoList() {
        return videoList;
    }

    public void setVideoList(BaseShopInfoBeen.VideoListBeen videoList) {
        this.videoList = videoList;
    }
}
