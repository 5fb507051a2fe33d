// Stand-in for the Baidu Map SDK district outline search (not served). The search server can't be
// reached from here, so each search is answered on the main looper with no outline (RESULT_NOT_FOUND).
package com.baidu.mapapi.search.district;

import android.os.Handler;
import android.os.Looper;

public class DistrictSearch {
    private OnGetDistricSearchResultListener listener;

    public static DistrictSearch newInstance() {
        return new DistrictSearch();
    }

    public void setOnDistrictSearchListener(OnGetDistricSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchDistrict(DistrictSearchOption option) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetDistrictResult(new DistrictResult());
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
