/*
 * Plain holder for one estate record: private fields, each with a getter and a setter, plus a
 * nested PhotoListBean for its photo group. Nothing is computed or checked here. Every setter
 * stores its argument as given and every getter returns the stored value. Unset object fields
 * therefore read as null and unset int fields (id, importantFlag) as 0.
 */
package com.ralrolix.zhaopu.been;

import java.util.List;

public class SaleEstateBeen {

    private String address;
    private String coordinate;
    private String estateTags;
    private int id;
    private int importantFlag;
    private String name;
    /**
     * A single nested object rather than a list. It stays null until setPhotoList is called, so
     * code reading photo data must check for null first.
     */
    private PhotoListBean photoList;
    /**
     * The price, rent and count labels are kept as strings, so they are returned exactly as
     * supplied and nothing here derives them from numbers.
     */
    private String priceRangeLabel;
    private String rentCountLabel;
    private String rentPriceRangeLabel;
    private String sellCountLabel;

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

    public String getEstateTags() {
        return estateTags;
    }

    public void setEstateTags(String estateTags) {
        this.estateTags = estateTags;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImportantFlag() {
        return importantFlag;
    }

    public void setImportantFlag(int importantFlag) {
        this.importantFlag = importantFlag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PhotoListBean getPhotoList() {
        return photoList;
    }

    public void setPhotoList(PhotoListBean photoList) {
        this.photoList = photoList;
    }

    public String getPriceRangeLabel() {
        return priceRangeLabel;
    }

    public void setPriceRangeLabel(String priceRangeLabel) {
        this.priceRangeLabel = priceRangeLabel;
    }

    public String getRentCountLabel() {
        return rentCountLabel;
    }

    public void setRentCountLabel(String rentCountLabel) {
        this.rentCountLabel = rentCountLabel;
    }

    public String getRentPriceRangeLabel() {
        return rentPriceRangeLabel;
    }

    public void setRentPriceRangeLabel(String rentPriceRangeLabel) {
        this.rentPriceRangeLabel = rentPriceRangeLabel;
    }

    public String getSellCountLabel() {
        return sellCountLabel;
    }

    public void setSellCountLabel(String sellCountLabel) {
        this.sellCountLabel = sellCountLabel;
    }

    /**
     * Static nested type, so it can be created without an outer SaleEstateBeen instance. It groups
     * a name with its URL list.
     */
    public static class PhotoListBean {

        private String name;
        /**
         * The element type is left open with a wildcard, so readers get Object elements and must
         * cast them. setUrls keeps the given list reference, so later changes to that list show
         * through getUrls.
         */
        private List<?> urls;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<?> getUrls() {
            return urls;
        }

        public void setUrls(List<?> urls) {
            this.urls = urls;
        }
    }
}
