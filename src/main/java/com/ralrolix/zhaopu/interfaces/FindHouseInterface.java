/*
 * Callback set for a form screen: option lists, tags, SMS and post results, header types and a
 * PopItemName list each arrive separately, with ApiException for errors.
 */
package com.ralrolix.zhaopu.interfaces;

import com.ralrolix.zhaopu.been.AreaType;
import com.ralrolix.zhaopu.been.MainHeadInfo;
import com.ralrolix.zhaopu.been.SellTypeInfo;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public interface FindHouseInterface {

    void onType(List<SellTypeInfo> sellTypes, List<AreaType> areaTypes);


    /**
     * Tags arrive here as plain strings, unlike the TagBean list in DataListInterface.
     */
    void onTags(List<String> tags);

    void onSmsSend(String msg);

    void onPostDataFinish(String msg);

    void onError(ApiException e);

    void onHouseType(List<MainHeadInfo> mainheadinfo);

    void onDist(List<PopItemName> popItemNames);
}
