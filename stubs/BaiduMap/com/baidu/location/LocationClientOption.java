// Stand-in for the Baidu Location SDK request options (not served): kept as given.
package com.baidu.location;

/**
 * Options are only stored, so no scanSpan repeats or coorType conversion happen here.
 */
public class LocationClientOption {
    boolean openGps;
    String addrType, coorType;
    int scanSpan, priority;
    boolean disableCache;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void disableCache(boolean disableCache) {
        this.disableCache = disableCache;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
