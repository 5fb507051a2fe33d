/*
 * Holds one map point as three values fixed at construction: the LatLng where it sits, a Bundle of
 * extra data and the BitmapDescriptor for its marker. The getters hand back these same references,
 * so a change made to the Bundle is seen by every holder of the item.
 */
package com.ralrolix.zhaopu.util.map.clustering;

import android.os.Bundle;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.model.LatLng;

/**
 * One point for ClusterManager: its position, its data (id, type, name...) and its marker icon.
 */
public class RalrolixClusterItem {

    private final LatLng position;
    private final Bundle extras;
    private final BitmapDescriptor bitmapDescriptor;

    public RalrolixClusterItem(LatLng position, Bundle extras, BitmapDescriptor bitmapDescriptor) {
        this.position = position;
        this.extras = extras;
        this.bitmapDescriptor = bitmapDescriptor;
    }

    public LatLng getPosition() {
        return position;
    }

    public Bundle getExtras() {
        return extras;
    }

    public BitmapDescriptor getBitmapDescriptor() {
        return bitmapDescriptor;
    }
}
