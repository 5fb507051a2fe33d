// Stand-in for the Baidu Map SDK district outline search (not served). The search server can't be
// reached from here: a search answers from stubs/BaiduMap/search-data.json (see SearchData) with the
// outline of that district of that city and NO_ERROR, or with no outline (RESULT_NOT_FOUND) when the
// file holds none. The answer comes on the main looper, after searchDistrict returns.
package com.baidu.mapapi.search.district;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchData;
import com.baidu.mapapi.search.core.SearchResult;

public class DistrictSearch {
    private OnGetDistricSearchResultListener listener;

    public static DistrictSearch newInstance() {
        return new DistrictSearch();
    }

    public void setOnDistrictSearchListener(OnGetDistricSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchDistrict(DistrictSearchOption option) {
        DistrictResult result = new DistrictResult();
        result.polylines = SearchData.outline(option.cityName, option.districtName);
        if (result.polylines != null) result.error = SearchResult.ERRORNO.NO_ERROR;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetDistrictResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
