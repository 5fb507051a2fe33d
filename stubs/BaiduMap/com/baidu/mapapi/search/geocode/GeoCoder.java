// Stand-in for the Baidu Map SDK geocoder (not served). The geocoding server can't be reached from
// here, so each request is answered on the main looper with a result without location (RESULT_NOT_FOUND).
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetGeoCodeResult(new GeoCodeResult());
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
