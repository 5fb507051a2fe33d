// Stand-in for the Baidu Map SDK polyline overlay (not served).
package com.baidu.mapapi.map;

public final class Polyline extends Overlay {
}
