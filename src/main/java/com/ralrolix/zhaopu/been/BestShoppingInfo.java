package com.ralrolix.zhaopu.been;

/** Picked-house record; RalrolixUtil copies its same-named fields into a ShoppingInfo and takes houseId as the id. */
public class BestShoppingInfo {
    private String houseId;

    public String getHouseId() {
        return houseId;
    }
}
