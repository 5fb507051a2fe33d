/*
 * Holds one message entry in public fields that callers read and write directly. The three
 * MESSAGE_TYPE constants give values for type, but nothing here checks type against them. The
 * constructors differ only in which fields they fill, and each leaves the rest at their defaults.
 */
package com.ralrolix.zhaopu.been;

public class NewsItemBeen {
    public static final int MESSAGE_TYPE_DEADLINES = 1;
    public static final int MESSAGE_TYPE_STATUS = 2;
    public static final int MESSAGE_TYPE_SYSTEM = 3;

    public int id;
    //消息类型
    public int type;
    public String message;
    public String imgUrl;
    public long time;
    public int isNew;
    public String propertyId;
    public String premisesId;
    public String loacotionUrl;
    public String imgUrls;
    public String disId;
    public String premisesName;
    public String audioUrl;
    public String audioLength;
    public String appendTitle;
    public String appendContent;
    public String conPhone;
    public String activityId;
    public String uiCode;
    public int isHavePlay;
    public String liveId;

    /**
     * The only constructor that sets id; the other constructors leave it at 0.
     */
    public NewsItemBeen(int id, int type, String message, String imgUrl, long time, int isNew,String propertyId,String premisesId,String uiCode,String liveId) {
        this.id = id;
        this.type = type;
        this.message = message;
        this.imgUrl = imgUrl;
        this.time = time;
        this.isNew = isNew;
        this.propertyId = propertyId;
        this.premisesId = premisesId;
        this.uiCode = uiCode;
        this.liveId = liveId;
    }
    public NewsItemBeen(int type, String message, String imgUrl, long time, int isNew,String propertyId,String premisesId,String uiCode,String liveId) {
        this.type = type;
        this.message = message;
        this.imgUrl = imgUrl;
        this.time = time;
        this.isNew = isNew;
        this.propertyId = propertyId;
        this.premisesId = premisesId;
        this.uiCode = uiCode;
        this.liveId = liveId;
    }

    /**
     * Sets propertyId and premisesId to "" rather than null, while uiCode and liveId stay null.
     */
    public NewsItemBeen(int type, String message,String imgUrl, long time, int isNew) {
        this.type = type;
        this.message = message;
        this.imgUrl = imgUrl;
        this.time = time;
        this.isNew = isNew;
        this.propertyId = "";
        this.premisesId = "";
    }



    /**
     * Leaves every field at its default of 0, 0L or null.
     */
    public NewsItemBeen() {
    }


}
