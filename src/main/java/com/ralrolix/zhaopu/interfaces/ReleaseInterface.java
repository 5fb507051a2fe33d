/*
 * Callback for SMS-send and post-finish messages, errors, MainHeadInfo house types, and a
 * PopItemName list.
 */
package com.ralrolix.zhaopu.interfaces;

import com.ralrolix.zhaopu.been.MainHeadInfo;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public interface ReleaseInterface {

    void onSmsSend(String msg);

    void onPostDataFinish(String msg);

    void onError(ApiException e);

    void onHouseType(List<MainHeadInfo> result);

    void onDist(List<PopItemName> popItemNames);
}
