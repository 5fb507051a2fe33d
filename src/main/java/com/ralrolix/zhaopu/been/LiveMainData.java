/*
 * Live-broadcast record in which divider is the only field a caller can change after the record is
 * filled. Every other field has only a getter. Which URL applies depends on status, so a player
 * should check status before choosing between pullUrl and videoUrl.
 */
package com.ralrolix.zhaopu.been;

import java.util.List;

/** Live broadcast: status 0 booking, 1 live (pullUrl), 2 ended (videoUrl); enableStatus 1 means taken down. */
public class LiveMainData {
    private int id;
    private String title;
    private String coverUrl;
    private String startTime;
    /**
     * Takes the values 0, 1 or 2 listed in the class comment. Any other value has no defined
     * meaning in this class.
     */
    private int status;
    /**
     * Read apart from status. Only the value 1 is given a meaning.
     */
    private int enableStatus;
    private String pullUrl;
    private String videoUrl;
    private String remark;
    private String liveHouse;
    private int initialAppointNumber;
    /**
     * Starts false and changes only through setDivider.
     */
    private boolean divider;
    /**
     * Estates linked to the live. It is null unless filled, so check for null before iterating
     * over it.
     */
    private List<RelationHouse> relationHouseList;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getEnableStatus() {
        return enableStatus;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getLiveHouse() {
        return liveHouse;
    }

    public int getInitialAppointNumber() {
        return initialAppointNumber;
    }

    public boolean isDivider() {
        return divider;
    }

    public void setDivider(boolean divider) {
        this.divider = divider;
    }

    public List<RelationHouse> getRelationHouseList() {
        return relationHouseList;
    }

    /** Estate shown in the live: its name, property type and city. */
    public static class RelationHouse {
        private String estateName;
        private String propertyType;
        private String cityName;

        public String getEstateName() {
            return estateName;
        }

        public String getPropertyType() {
            return propertyType;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
