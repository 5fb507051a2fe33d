// Stand-in for the Baidu Map SDK's internal GL surface type (not served). BaiduMap.getGLMapView returns
// none here, since no GL surface exists; the type exists for the app's null-checked call chain.
package com.baidu.platform.comapi.map;

public class MapSurfaceView {
    public MapController getController() {
        return null;
    }
}
