/*
 * Request body for a paged store search: page and size choose the slice, and the nested
 * ParameterBean carries the filters. Callers build it with setters; nothing here checks ranges, so
 * page numbering and size limits are whatever the server accepts.
 */
package com.ralrolix.zhaopu.been;

/** Page request for stores (page, size, parameter). */
public class UpStoreBeen {
    private int page;
    private int size;
    /**
     * Null until set; callers must set a ParameterBean to send any filter at all.
     */
    private ParameterBean parameter;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public ParameterBean getParameter() {
        return parameter;
    }

    public void setParameter(ParameterBean parameter) {
        this.parameter = parameter;
    }

    /** Store search filter: city, the user's position and an agent name keyword. */
    public static class ParameterBean {
        private int cityId;
        /**
         * Coordinates are kept as strings, so no precision is lost or changed here; the caller
         * decides their format.
         */
        private String lat;
        private String lon;
        private String username;

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        /**
         * Write-only here: the keyword is set for the request and never read back in this class.
         */
        public void setUsername(String username) {
            this.username = username;
        }
    }
}
