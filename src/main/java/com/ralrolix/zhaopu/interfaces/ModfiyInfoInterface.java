/*
 * Generic callback for typed data with paging, a pass message string, or an ApiException.
 */
package com.ralrolix.zhaopu.interfaces;

import com.ralrolix.zhaopu.model.PageResult;
import com.zhouyou.http.exception.ApiException;

public interface ModfiyInfoInterface<T> {
    void onDataReady(T t, PageResult result);

    void onPass(String msg);

    void onError(ApiException e);
}
