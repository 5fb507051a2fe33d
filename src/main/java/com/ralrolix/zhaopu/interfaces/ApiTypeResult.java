/*
 * Reads the response code from status and the payload from result, overriding the ApiResult
 * accessors.
 */
package com.ralrolix.zhaopu.interfaces;

import com.zhouyou.http.model.ApiResult;

public class ApiTypeResult<T> extends ApiResult<T> {

    int status;
    int totalElements;
    private T result;

    @Override
    public int getCode() {
        return status;
    }

    @Override
    public boolean isOk() {
        // Success means status is exactly 0; every other value, negative ones included, counts as
        // failure.
        return getCode() == 0;
    }

    @Override
    public T getData() {
        return result;
    }

}
