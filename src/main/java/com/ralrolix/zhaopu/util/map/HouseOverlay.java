/*
 * Declares an empty public class with no fields or methods.
 */
package com.ralrolix.zhaopu.util.map;

public class HouseOverlay {
}
