package com.ralrolix.zhaopu.been;

/** Followed-house or live notice shown with a picture taken from its ext. */
public class ConcernInfo extends NotifyData {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
