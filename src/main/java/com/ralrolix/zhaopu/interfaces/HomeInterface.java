/*
 * Callback set for a home screen in which banners, grid headers, hot ads, videos and paged houses
 * each have their own method.
 */
package com.ralrolix.zhaopu.interfaces;

import com.ralrolix.zhaopu.been.GridHeaderBean;
import com.ralrolix.zhaopu.been.LiveMainData;
import com.ralrolix.zhaopu.been.MainInfo;
import com.ralrolix.zhaopu.been.NewAdBean;
import com.ralrolix.zhaopu.model.PageResult;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public interface HomeInterface {
    void onBanner(List<NewAdBean> ads);

    void onMainItem(List<GridHeaderBean> mainHeaders);

    void onHot(List<NewAdBean> hotAdBeans);

    void onVideo(List<LiveMainData> videoBeans);

    void onHouse(List<MainInfo> houses, PageResult result);

    /**
     * Carries the PageResult along with the error, so a failed page load can be told apart from
     * the general onError.
     */
    void onHouseError(PageResult result, ApiException e);

    void onError(ApiException e);
}
