package com.ralrolix.zhaopu.been;

/** System/follow notice: type tells what ext (JSON) holds ("1" house, "2" profile, "3" live...); readFlag 2 means unread. */
public class NotifyData {
    private int id;
    private String type;
    private String title;
    private String content;
    private String date;
    private String ext;
    private int readFlag;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getExt() {
        return ext;
    }

    public int getReadFlag() {
        return readFlag;
    }
}
