package com.ralrolix.zhaopu.been;

import java.util.List;

/** One page of houses with the total count the server has. */
public class HouseListResponse {
    private List<ShoppingInfo> result;
    private int totalElements;

    public List<ShoppingInfo> getResult() {
        return result;
    }

    public int getTotalElements() {
        return totalElements;
    }
}
