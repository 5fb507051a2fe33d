package com.ralrolix.zhaopu.been;

/** Take-look notice payload (NotifyData.ext of types 70/80): the record id and its source. */
public class MessageHouseBean {
    private String id;
    private String source;

    public String getId() {
        return id;
    }

    public String getSource() {
        return source;
    }
}
