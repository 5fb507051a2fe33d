/*
 * Carries either a chosen city name or a request to locate again. Each constructor sets one field
 * and leaves the other at its default: an empty name or false.
 */
package com.ralrolix.zhaopu.been;

public class SelectCity {
    String cityName = "";
    boolean needReLocate = false;

    public SelectCity(String cityName) {
        this.cityName = cityName;
    }

    public SelectCity(boolean isRe) {
        this.needReLocate = isRe;
    }

    public String getCityName() {
        return cityName;
    }

    public boolean isNeedReLocate() {
        return needReLocate;
    }
}
