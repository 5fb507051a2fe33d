package com.ralrolix.zhaopu.been;

/** Latest app version: name, what changed, download url and updateType (1 forces the update). */
public class VersionCheckBean {
    private String versionName;
    private String description;
    private String url;
    private int updateType;

    public String getVersionName() {
        return versionName;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public int getUpdateType() {
        return updateType;
    }
}
