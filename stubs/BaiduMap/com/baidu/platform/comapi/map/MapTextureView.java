// Stand-in for the Baidu Map SDK's internal texture surface type (not served). BaiduMap.getMapTextureView
// returns none here; the type exists for the app's null-checked call chain.
package com.baidu.platform.comapi.map;

public class MapTextureView {
    public MapController getController() {
        return null;
    }
}
