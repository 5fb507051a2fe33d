// Stand-in for RxEasyHttp's ApiResult (RxEasyHttp is not served): the response envelope a request is
// read into. Subclasses (the app's interfaces/ApiTypeResult) map the server's own field names by
// overriding getCode/isOk/getData; the message is read from the envelope's "message".
package com.zhouyou.http.model;

public class ApiResult<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return message;
    }

    public void setMsg(String msg) {
        this.message = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isOk() {
        return getCode() == 0;
    }
}
