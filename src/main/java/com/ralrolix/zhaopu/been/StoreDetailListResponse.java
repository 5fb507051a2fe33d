package com.ralrolix.zhaopu.been;

import java.util.List;

/** One page of a store's agents with the total count. */
public class StoreDetailListResponse {
    private List<RespStoreMain.AgentUsersBean> result;
    private int totalElements;

    public List<RespStoreMain.AgentUsersBean> getResult() {
        return result;
    }

    public int getTotalElements() {
        return totalElements;
    }
}
