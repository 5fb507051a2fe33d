// Stand-in for the Baidu Map SDK point of interest (not served).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * Lacks the SDK class's uid, city and phone number fields.
 */
public class PoiInfo {
    public String name;
    public String address;
    public LatLng location;
    public int distance;
    PoiDetailInfo poiDetailInfo;

    public String getAddress() {
        return address;
    }

    public PoiDetailInfo getPoiDetailInfo() {
        return poiDetailInfo;
    }

    public LatLng getLocation() {
        return location;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
