package com.ralrolix.zhaopu.been;

/** Browse-history record of a house: start time and seconds stayed. */
public class BrowseBeen {
    private String houseId;
    private String browseTime;
    private int duration;

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setBrowseTime(String browseTime) {
        this.browseTime = browseTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** The record as JSON: ShopDetailBoxCopy.recordHistory sends it to /somhec/my/browse/house. */
    @Override
    public String toString() {
        return new com.google.gson.Gson().toJson(this);
    }
}
