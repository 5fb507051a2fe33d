// Stand-in for the user model of Tencent's demo "login" module (not an SDK, not served).
package com.tencent.liteav.login;

public class UserModel {
    public String userId;
    public String userAvatar;
}
