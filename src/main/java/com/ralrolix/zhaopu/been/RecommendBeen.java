package com.ralrolix.zhaopu.been;

/** Recommended-house record; RalrolixUtil copies it into a ShoppingInfo (houseId, houseName, houseTags). */
public class RecommendBeen {
    private String houseId;
    private String houseName;
    private String houseTags;

    public String getHouseId() {
        return houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getHouseTags() {
        return houseTags;
    }
}
