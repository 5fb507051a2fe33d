// Stand-in for the Tencent IM SDK (legacy TIM API) value callback.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
