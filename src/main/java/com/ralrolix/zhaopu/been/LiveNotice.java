package com.ralrolix.zhaopu.been;

/** Live notice payload (NotifyData.ext of type "3"): the live id and its cover. */
public class LiveNotice {
    private String id;
    private String coverUrl;

    public String getId() {
        return id;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
