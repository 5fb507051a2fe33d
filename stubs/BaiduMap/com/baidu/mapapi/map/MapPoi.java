// Stand-in for the Baidu Map SDK base-map point of interest (not served). The stand-in draws no base
// map, so no MapPoi is ever tapped; the type exists for OnMapClickListener.
package com.baidu.mapapi.map;

public final class MapPoi {
}
