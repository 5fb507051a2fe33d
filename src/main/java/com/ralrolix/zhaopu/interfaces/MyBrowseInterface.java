/*
 * Callback for a ShoppingInfo page with its PageResult; errors carry the PageResult too, so the
 * failed page can be identified.
 */
package com.ralrolix.zhaopu.interfaces;

import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.model.PageResult;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public interface MyBrowseInterface {
    void onData(List<ShoppingInfo> shoppingInfos, PageResult pageResult);

    void onError(ApiException e, PageResult result);
}
