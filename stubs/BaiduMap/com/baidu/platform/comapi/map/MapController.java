// Stand-in for the Baidu Map SDK's internal map controller type (not served).
package com.baidu.platform.comapi.map;

public class MapController {
    public void setMapRenderModeChangeListener(MapRenderModeChangeListener listener) {
    }

    public interface MapRenderModeChangeListener {
    }
}
