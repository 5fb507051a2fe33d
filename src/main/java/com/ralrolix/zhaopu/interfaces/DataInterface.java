/*
 * Minimal generic callback: typed data plus its PageResult, or an ApiException.
 */
package com.ralrolix.zhaopu.interfaces;

import com.ralrolix.zhaopu.model.PageResult;
import com.zhouyou.http.exception.ApiException;

public interface DataInterface<T> {
    void onDataReady(T t, PageResult result);

    void onError(ApiException e);
}
