/*
 * Callback set for a listing screen in which house lists, ads, filter option lists, tags,
 * recommendations and a nested option tree each arrive through their own method, with errors as
 * ApiException.
 */
package com.ralrolix.zhaopu.interfaces;

import com.ralrolix.zhaopu.been.ADBeen;
import com.ralrolix.zhaopu.been.AreaType;
import com.ralrolix.zhaopu.been.OrderType;
import com.ralrolix.zhaopu.been.SellTypeInfo;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.been.TagBean;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public interface DataListInterface {
    /**
     * The total is passed apart from houses, so it need not equal houses.size().
     */
    void onHouseList(boolean isRefresh, List<ShoppingInfo> houses, int total);

    void onError(ApiException exception);

    void onAD(List<ADBeen> data);

    //获取弹框内容
    void onType(List<SellTypeInfo> sellTypes, List<AreaType> areaTypes, List<OrderType> orderTypes);

    void onTags(List<TagBean> tagBeans);

    void onRecommend(List<ShoppingInfo> recommends);

    /**
     * Each PopItemName can hold children through getNextList, so this delivers a tree rather than
     * a flat list.
     */
    void onDist(List<PopItemName> popItemNames);
}
