// Stand-in for the profile manager of Tencent's demo "login" module (not an SDK, not served). The
// user it reports is the one logged in to the IM service (V2TIMManager stand-in): the IM user id and
// the avatar set through TIMFriendshipManager ("Tag_Profile_IM_Image"); both null when not known.
package com.tencent.liteav.login;

import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.v2.V2TIMManager;

public class ProfileManager {
    private static final ProfileManager instance = new ProfileManager();

    public static ProfileManager getInstance() {
        return instance;
    }

    public UserModel getUserModel() {
        UserModel model = new UserModel();
        model.userId = V2TIMManager.getInstance().getLoginUser();
        Object avatar = TIMFriendshipManager.getInstance().getSelfProfile("Tag_Profile_IM_Image");
        model.userAvatar = avatar == null ? null : avatar.toString();
        return model;
    }
}
