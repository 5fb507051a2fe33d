// Stand-in for the Baidu Map SDK map status (not served): centre, zoom and rotation, with the visible
// bounds and window that BaiduMap works out from the map view's size.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatus {
    public final float rotate;
    public final LatLng target;
    public final float zoom;
    public final LatLngBounds bound;
    public final WinRound winRound;

    MapStatus(float rotate, LatLng target, float zoom, LatLngBounds bound, WinRound winRound) {
        this.rotate = rotate;
        this.target = target;
        this.zoom = zoom;
        this.bound = bound;
        this.winRound = winRound;
    }

    public static final class Builder {
        private float rotate;
        private LatLng target;
        private float zoom = Float.NaN;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder rotate(float rotate) {
            this.rotate = rotate;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(rotate, target, zoom, null, null);
        }
    }
}
