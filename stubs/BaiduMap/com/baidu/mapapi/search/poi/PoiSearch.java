// Stand-in for the Baidu Map SDK POI search (not served). The search server can't be reached from
// here: a nearby search answers from stubs/BaiduMap/search-data.json (see SearchData) with the points
// of the keyword's kind within the radius of the location, nearest first, the page pageNum of
// pageCapacity (default 10) entries, NO_ERROR; RESULT_NOT_FOUND and no POIs when none is there.
// The answer comes on the main looper, after searchNearby returns.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchData;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        List<PoiInfo> found = SearchData.nearby(option.keyword, option.location, option.radius, option.scope == 2);
        int capacity = option.pageCapacity > 0 ? option.pageCapacity : 10;
        int from = Math.min(found.size(), Math.max(option.pageNum, 0) * capacity);
        PoiResult result = new PoiResult();
        if (from < found.size()) {
            result.allPoi = found.subList(from, Math.min(found.size(), from + capacity));
            result.error = SearchResult.ERRORNO.NO_ERROR;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetPoiResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
