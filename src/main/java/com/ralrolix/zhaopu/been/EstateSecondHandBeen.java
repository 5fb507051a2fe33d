/*
 * Read-only estate header with getters only, holding display-ready label strings and reusing
 * BaseShopInfoBeen's PhotoListBean and VideoListBeen for its media. Because those nested types are
 * Serializable too, the whole record can be serialized as one object.
 */
package com.ralrolix.zhaopu.been;

import java.io.Serializable;
import java.util.List;

/** Second-hand estate header: name, address, price/rent ranges, counts, tags, photos and video. */
public class EstateSecondHandBeen implements Serializable {
    private String name;
    private String address;
    private String coordinate;
    /**
     * Tags as one raw string; no splitting happens in this class.
     */
    private String estateTags;
    private String priceRangeLabel;
    private String rentPriceRangeLabel;
    /**
     * Sale and rent counts are label strings, not ints, so they can't be summed or compared
     * without parsing.
     */
    private String sellCountLabel;
    private String rentCountLabel;
    private List<BaseShopInfoBeen.PhotoListBean> photoList;
    private BaseShopInfoBeen.VideoListBeen videoList;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public String getEstateTags() {
        return estateTags;
    }

    public String getPriceRangeLabel() {
        return priceRangeLabel;
    }

    public String getRentPriceRangeLabel() {
        return rentPriceRangeLabel;
    }

    public String getSellCountLabel() {
        return sellCountLabel;
    }

    public String getRentCountLabel() {
        return rentCountLabel;
    }

    public List<BaseShopInfoBeen.PhotoListBean> getPhotoList() {
        return photoList;
    }

    public BaseShopInfoBeen.VideoListBeen getVideoList() {
        return videoList;
    }
}
