/*
 * Callback for SMS-send and post-finish messages, errors, and a PopItemName list from onDist.
 */
package com.ralrolix.zhaopu.interfaces;

import com.zhouyou.http.exception.ApiException;

import java.util.List;

public interface EvaluateInterface {
    void onSmsSend(String msg);

    void onPostDataFinsh(String msg);

    void onError(ApiException e);

    void onDist(List<PopItemName> popItemNames);
}
