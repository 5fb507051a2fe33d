/*
 * Callback that gets a page of ShoppingInfo houses with its PageResult, a GridHeaderBean list of
 * house types, or an ApiException.
 */
package com.ralrolix.zhaopu.interfaces;

import com.ralrolix.zhaopu.been.GridHeaderBean;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.model.PageResult;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public interface FellowInterface {
    void onHouse(List<ShoppingInfo> houses, PageResult result);

    void onHouseType(List<GridHeaderBean> result);

    void onError(ApiException e);
}
