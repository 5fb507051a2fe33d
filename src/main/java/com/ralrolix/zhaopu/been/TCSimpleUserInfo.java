/*
 * Holds a user's id, nickname, avatar and an isAnchor flag, all as public fields. The constructor
 * sets all four, and any of them can be changed directly afterwards.
 */
package com.ralrolix.zhaopu.been;

/**
 * Module:   TCSimpleUserInfo
 * <p>
 * Function: TCSimpleUserInfo模型
 */
public class TCSimpleUserInfo {
    public String userId;//用户id
    public String userName;//用户昵称
    public String headPic;//用户头像
    public boolean isAnchor;

    public TCSimpleUserInfo(String userId, String userName, String headPic, boolean isAnchor) {
        this.userId = userId;
        this.userName = userName;
        this.headPic = headPic;
        this.isAnchor = isAnchor;
    }
}
