// Stand-in for the Baidu Map SDK marker (not served): a position and an icon; the stand-in map view
// shows its icon as a clickable image.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        if (map != null) {
            map.changed();
        }
    }
}
