/*
 * Generic callback for typed data with paging, a report outcome as a boxed Boolean that can be
 * null, or an ApiException.
 */
package com.ralrolix.zhaopu.interfaces;

import com.ralrolix.zhaopu.model.PageResult;
import com.zhouyou.http.exception.ApiException;

public interface ConversationInterface<T> {
    void onDataReady(T t, PageResult result);

    void onReport(Boolean isSuccess);

    void onError(ApiException e);
}
