// Stand-in for the Baidu Map SDK POI details (not served).
package com.baidu.mapapi.search.core;

public class PoiDetailInfo {
    String tag;

    public String getTag() {
        return tag;
    }
}
