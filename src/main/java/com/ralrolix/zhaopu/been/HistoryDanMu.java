package com.ralrolix.zhaopu.been;

/** Earlier bullet comment of a live; bulletChatContent holds a LiveTextMsg as JSON. */
public class HistoryDanMu {
    private String bulletChatContent;

    public String getBulletChatContent() {
        return bulletChatContent;
    }
}
