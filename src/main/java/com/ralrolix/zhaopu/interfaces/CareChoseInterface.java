/*
 * Callback that hands over a list of CareData items, or an ApiException instead.
 */
package com.ralrolix.zhaopu.interfaces;

import com.ralrolix.zhaopu.been.CareData;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public interface CareChoseInterface {
    void onHotData(List<CareData> data);

    void onError(ApiException e);
}
