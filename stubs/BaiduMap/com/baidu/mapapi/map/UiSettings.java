// Stand-in for the Baidu Map SDK gesture settings (not served): kept flags; the stand-in map view
// has no gestures besides taps.
package com.baidu.mapapi.map;

public final class UiSettings {
    boolean rotate = true, scroll = true, zoom = true, doubleClickZoom = true, twoTouchClickZoom = true;

    public void setRotateGesturesEnabled(boolean enabled) {
        rotate = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scroll = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoom = enabled;
    }

    public void setDoubleClickZoomEnabled(boolean enabled) {
        doubleClickZoom = enabled;
    }

    public void setTwoTouchClickZoomEnabled(boolean enabled) {
        twoTouchClickZoom = enabled;
    }
}
