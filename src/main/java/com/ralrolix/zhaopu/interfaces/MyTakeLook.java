/*
 * Generic callback for typed data with paging, a TakeLookHeadInfo list of header types, or an
 * ApiException.
 */
package com.ralrolix.zhaopu.interfaces;

import com.ralrolix.zhaopu.been.TakeLookHeadInfo;
import com.ralrolix.zhaopu.model.PageResult;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public interface MyTakeLook<T> {
    void onDataReady(T t, PageResult result);

    void onTypeData(List<TakeLookHeadInfo> headInfos);

    void onError(ApiException e);
}
