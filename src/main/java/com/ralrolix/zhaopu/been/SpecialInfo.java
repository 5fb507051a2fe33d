package com.ralrolix.zhaopu.been;

/** Text of a special-service IM message. */
public class SpecialInfo {
    private String content;

    public SpecialInfo(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
