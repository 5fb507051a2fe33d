// Stand-in for the Baidu Location SDK client (not served; the real one reads the device's GPS, cells
// and Wi-Fi and asks Baidu's server). There is no such device here: the fix it reports is the one the
// run's system properties give, in bd09ll:
//   -Dlocation.latlng=<latitude>,<longitude>   (required for any fix, e.g. 29.56301,106.55156)
//   -Dlocation.city=<city>                     (e.g. 重庆市)
//   -Dlocation.district=<district>             (e.g. 渝中区)
//   -Dlocation.street=<street>, -Dlocation.addr=<address>, -Dlocation.radius=<metres> (optional)
// Without location.latlng there is no fix and the listeners are never called.
// start() and requestLocation() each deliver one fix on the main looper, after the call returns.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static boolean agreePrivacy;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("not agree privacy, please invoke LocationClient.setAgreePrivacy(true) first");
        }
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        deliver();
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public int requestLocation() {
        if (!started) return 1;
        deliver();
        return 0;
    }

    private void deliver() {
        String latLng = System.getProperty("location.latlng");
        if (latLng == null || !latLng.contains(",")) return;
        BDLocation location = new BDLocation();
        String[] parts = latLng.split(",");
        location.latitude = Double.parseDouble(parts[0].trim());
        location.longitude = Double.parseDouble(parts[1].trim());
        location.radius = Float.parseFloat(System.getProperty("location.radius", "0"));
        location.city = System.getProperty("location.city");
        location.district = System.getProperty("location.district");
        location.street = System.getProperty("location.street");
        location.addrStr = System.getProperty("location.addr");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) return;
            for (BDLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(location);
        });
    }
}
