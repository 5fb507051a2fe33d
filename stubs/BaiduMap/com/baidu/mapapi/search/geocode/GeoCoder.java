// Stand-in for the Baidu Map SDK geocoder (not served). The geocoding server can't be reached from
// here; like the LocationClient stand-in, it knows only the place the run's system properties give:
// a request whose city equals -Dlocation.city is answered with -Dlocation.latlng (<latitude>,<longitude>,
// bd09ll) and NO_ERROR. Any other request, or no location.latlng, gets a result without location
// (RESULT_NOT_FOUND). The answer comes on the main looper, after geocode returns.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        GeoCodeResult result = new GeoCodeResult();
        String latLng = System.getProperty("location.latlng");
        if (latLng != null && latLng.contains(",") && option.city != null
                && option.city.equals(System.getProperty("location.city"))) {
            String[] parts = latLng.split(",");
            result.location = new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
            result.error = SearchResult.ERRORNO.NO_ERROR;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetGeoCodeResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
