// Stand-in for RxEasyHttp's CallBackProxy (RxEasyHttp is not served): pairs a CallBack with the
// envelope class (T, an ApiResult subclass, read from the anonymous subclass's type argument) its
// response is read through.
package com.zhouyou.http.callback;

import com.zhouyou.http.model.ApiResult;

public abstract class CallBackProxy<T extends ApiResult<R>, R> {
    private final CallBack<R> callBack;

    public CallBackProxy(CallBack<R> callBack) {
        this.callBack = callBack;
    }

    public CallBack<R> getCallBack() {
        return callBack;
    }

    /** The envelope class, ApiResult unless the subclass names another. */
    public Class<?> getCallType() {
        return CallClazzProxy.envelope(getClass());
    }
}
