/*
 * Holds one image link for a banner entry, with a plain getter and setter.
 */
package com.ralrolix.zhaopu.been;

public class LiveBannerData {

    String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
