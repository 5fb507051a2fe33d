// Stand-in for the Baidu Map SDK bounds value (not served): the box spanned by the points included.
package com.baidu.mapapi.model;

public class LatLngBounds {
    public final LatLng northeast;
    public final LatLng southwest;

    LatLngBounds(LatLng northeast, LatLng southwest) {
        this.northeast = northeast;
        this.southwest = southwest;
    }

    public LatLng getCenter() {
        return new LatLng((northeast.latitude + southwest.latitude) / 2, (northeast.longitude + southwest.longitude) / 2);
    }

    public static final class Builder {
        private double north = -90, south = 90, east = -180, west = 180;
        private boolean any;

        public Builder include(LatLng point) {
            if (point != null) {
                north = Math.max(north, point.latitude);
                south = Math.min(south, point.latitude);
                east = Math.max(east, point.longitude);
                west = Math.min(west, point.longitude);
                any = true;
            }
            return this;
        }

        public LatLngBounds build() {
            return any ? new LatLngBounds(new LatLng(north, east), new LatLng(south, west)) : null;
        }
    }
}
