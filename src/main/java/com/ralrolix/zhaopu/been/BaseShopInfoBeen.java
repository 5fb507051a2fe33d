/*
 * Holds one house's detail as display-ready label strings plus nested groups: base-info rows,
 * named photo groups and one video holder. Most top-level fields have a getter and a setter, while
 * operTypeLabel, payType and rentRentDeposit have getters only. The class and all its nested types
 * implement Serializable, so the whole tree can be serialized as one object.
 */
package com.ralrolix.zhaopu.been;

import java.io.Serializable;
import java.util.List;

/** Detail of one house (/search/houseTite) or of a new estate mapped into it: labels, base info rows, photos and video. */
public class BaseShopInfoBeen implements Serializable {
    private String name;
    private String address;
    private String coordinate;
    private String houseTags;
    /**
     * Price, unit price and area arrive as ready-made label strings, not numbers, so no unit
     * conversion or formatting happens here.
     */
    private String priceLabel;
    private String unitPriceLabel;
    private String areaLabel;
    private String recommand;
    /**
     * operTypeLabel, payType and rentRentDeposit have no setters, so code that fills a record
     * through setters leaves these three null.
     */
    private String operTypeLabel;
    private String payType;
    private String rentRentDeposit;
    private BaseInfoBean baseInfo;
    private List<PhotoListBean> photoList;
    /**
     * A single holder whose urls list carries the videos, unlike photoList, which is a list of
     * named groups.
     */
    private VideoListBeen videoList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public String getHouseTags() {
        return houseTags;
    }

    public void setHouseTags(String houseTags) {
        this.houseTags = houseTags;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public void setPriceLabel(String priceLabel) {
        this.priceLabel = priceLabel;
    }

    public String getUnitPriceLabel() {
        return unitPriceLabel;
    }

    public void setUnitPriceLabel(String unitPriceLabel) {
        this.unitPriceLabel = unitPriceLabel;
    }

    public String getAreaLabel() {
        return areaLabel;
    }

    public void setAreaLabel(String areaLabel) {
        this.areaLabel = areaLabel;
    }

    public String getRecommand() {
        return recommand;
    }

    public void setRecommand(String recommand) {
        this.recommand = recommand;
    }

    public String getOperTypeLabel() {
        return operTypeLabel;
    }

    public String getPayType() {
        return payType;
    }

    public String getRentRentDeposit() {
        return rentRentDeposit;
    }

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public List<PhotoListBean> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<PhotoListBean> photoList) {
        this.photoList = photoList;
    }

    public VideoListBeen getVideoList() {
        return videoList;
    }

    public void setVideoList(VideoListBeen videoList) {
        this.videoList = videoList;
    }

    /** Base info rows of a house ("label: value"). */
    public static class BaseInfoBean implements Serializable {
        /**
         * Each nested type implements Serializable too; Java serialization of the outer record
         * throws NotSerializableException if an object reachable from its fields is not
         * serializable.
         */
        private List<InfoListBean> infoList;

        public List<InfoListBean> getInfoList() {
            return infoList;
        }

        /**
         * Row type with getters only; label and value are both strings, so numeric values come
         * already formatted.
         */
        public static class InfoListBean implements Serializable {
            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public String getValue() {
                return value;
            }
        }
    }

    /** One named photo group (e.g. 户型图) with its URLs. */
    public static class PhotoListBean implements Serializable {
        private String name;
        /**
         * URLs of this group in list order; a group with no pictures can leave this null.
         */
        private List<String> urls;

        public String getName() {
            return name;
        }

        public List<String> getUrls() {
            return urls;
        }
    }

    /** Video URLs of a house. */
    public static class VideoListBeen implements Serializable {
        /**
         * Both the record's videoList and this list stay null unless filled, so a house without
         * video can show up as null at either level.
         */
        private List<String> urls;

        public List<String> getUrls() {
            return urls;
        }
    }
}
