// Stand-in for RxEasyHttp's ApiException (RxEasyHttp is not served): the one error type the
// callbacks and subscribers receive, with a code (the server's status, an HTTP status, or one of the
// codes below) and a message. handleException turns any Throwable into one.
package com.zhouyou.http.exception;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class ApiException extends Exception {
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1005;
    public static final int NULL_DATA = 1006;

    private final int code;
    private final String message;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        this.message = throwable == null ? null : throwable.getMessage();
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof JsonParseException || e instanceof JSONException) {
            return new ApiException(new Throwable("解析错误", e), PARSE_ERROR);
        }
        if (e instanceof SocketTimeoutException) {
            return new ApiException(new Throwable("网络连接超时", e), TIMEOUT_ERROR);
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ApiException(new Throwable("网络连接失败", e), NETWORK_ERROR);
        }
        if (e instanceof IOException) {
            return new ApiException(e, NETWORK_ERROR);
        }
        return new ApiException(e, UNKNOWN);
    }
}
