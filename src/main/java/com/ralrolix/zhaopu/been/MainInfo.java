/*
 * Home-list row that extends ShoppingInfo with an optional ad. A house row uses the fields it
 * inherits. An ad row also carries the nested ADData with the ad's picture and link, and adData
 * stays null unless it is set. ADAdd is a separate mutable flag whose meaning this class does not
 * fix.
 */
package com.ralrolix.zhaopu.been;

/** Row of the home house list: a house, or an ad (type 2) whose picture and link sit in adData. */
public class MainInfo extends ShoppingInfo {
    /**
     * Null on house rows, so read it only when the row is an ad.
     */
    private ADData adData;
    /**
     * Starts false and changes only through setADAdd.
     */
    private boolean ADAdd;

    public ADData getAdData() {
        return adData;
    }

    public void setAdData(ADData adData) {
        this.adData = adData;
    }

    public boolean isADAdd() {
        return ADAdd;
    }

    public void setADAdd(boolean ADAdd) {
        this.ADAdd = ADAdd;
    }

    /** Ad shown as a home list row; width/height come from the ad board size "width*height". */
    public static class ADData {
        private int id;
        private String imgUrl;
        /**
         * A board size of "750*300" gives width 750 and height 300. Both stay 0 if never set, so
         * guard against dividing by either when working out an aspect ratio.
         */
        private int width;
        private int height;
        /**
         * cityId and adPosId are strings here, unlike the int cityId of other records, so compare
         * them as text.
         */
        private String cityId;
        private String adPosId;
        private String title;
        /**
         * Target of the ad. It may be null, as nothing here sets a default.
         */
        private String contentUrl;
        private String remark;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getAdPosId() {
            return adPosId;
        }

        public void setAdPosId(String adPosId) {
            this.adPosId = adPosId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContentUrl() {
            return contentUrl;
        }

        public void setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
