// Stand-in for the Baidu Map SDK overlay options (not served): each kind makes its overlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
