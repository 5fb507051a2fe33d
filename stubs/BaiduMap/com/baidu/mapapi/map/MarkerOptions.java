// Stand-in for the Baidu Map SDK marker options (not served).
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private Bundle extraInfo;
    private int zIndex;
    private boolean draggable, flat, perspective;
    private float alpha = 1f;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions perspective(boolean perspective) {
        this.perspective = perspective;
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    @Override
    Overlay newOverlay() {
        // Only position, icon, extra info and z-index reach the marker; draggable, flat,
        // perspective and alpha are dropped, which the SDK's Marker keeps.
        Marker marker = new Marker();
        marker.position = position;
        marker.icon = icon;
        marker.extraInfo = extraInfo;
        marker.zIndex = zIndex;
        return marker;
    }
}
