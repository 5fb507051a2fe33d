// Stand-in for the Tencent IM SDK (legacy TIM API) callback (the served imsdk needs Android native libraries).
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
