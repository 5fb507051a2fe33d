// Stand-in for the Baidu Map SDK window rectangle of a map status (not served): the map view's pixels.
package com.baidu.mapapi.map;

public class WinRound {
    public int left;
    public int right;
    public int top;
    public int bottom;
}
