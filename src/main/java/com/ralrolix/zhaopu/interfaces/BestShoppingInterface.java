/*
 * Callback that gets either a ShoppingInfo list together with its PageResult, or an ApiException
 * instead.
 */
package com.ralrolix.zhaopu.interfaces;

import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.model.PageResult;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public interface BestShoppingInterface {
    //房源信息 分页结果
    void onData(List<ShoppingInfo> shoppingInfos, PageResult pageResult);

    void onError(ApiException e);
}
