package com.ralrolix.zhaopu.been;

/** Map marker of a district/block/estate: name, "lng,lat" coordinate and the house count summary. */
public class MapFindBeen {
    private String id;
    private String areaName;
    private String coordinate;
    private String summary;

    public String getId() {
        return id;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
