/*
 * Callback for message strings after an SMS send and a data post, or an ApiException.
 */
package com.ralrolix.zhaopu.interfaces;

import com.zhouyou.http.exception.ApiException;

public interface CancelAccountInterface {
    void onSmsSend(String msg);

    void onPostDataFinish(String msg);

    void onError(ApiException e);
}
