/*
 * Callback for a paged SearchInfo result, hot searches, and two separate error paths.
 */
package com.ralrolix.zhaopu.interfaces;

import com.ralrolix.zhaopu.been.HotSearchBean;
import com.ralrolix.zhaopu.been.SearchInfo;
import com.ralrolix.zhaopu.model.PageResult;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public interface SearchInterface {
    void onHouse(List<SearchInfo> searchInfos, PageResult result);

    /**
     * Keeps the PageResult together with the error, unlike onError, so the failed page can be
     * identified.
     */
    void onHouseError(PageResult result, ApiException e);

    void onError(ApiException e);

    void onHotSearch(HotSearchBean hotSearchBean);
}
