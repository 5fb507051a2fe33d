/*
 * Generic callback for typed data with paging, a bind success with no payload, or an ApiException.
 */
package com.ralrolix.zhaopu.interfaces;

import com.ralrolix.zhaopu.model.PageResult;
import com.zhouyou.http.exception.ApiException;

public interface BindInterface<T> {
    void onDataReady(T t, PageResult result);

    void onBindSuccess();

    void onError(ApiException e);
}
