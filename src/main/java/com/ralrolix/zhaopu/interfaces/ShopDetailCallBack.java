/*
 * Callback for a loaded ShopDetailPlate.Base, a focus result given as two flags, a refreshed agent
 * list, or an ApiException.
 */
package com.ralrolix.zhaopu.interfaces;

import com.ralrolix.zhaopu.been.AgentBeen;
import com.ralrolix.zhaopu.model.ShopDetailPlate;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public interface ShopDetailCallBack {
    void onCompleted(ShopDetailPlate.Base base);

    void onFocus(boolean isSuccess, boolean isFocus);

    void onAgentRefresh(List<AgentBeen> agentBeenList);

    void onError(ApiException e);
}
