// Stand-in for the Tencent IM SDK (legacy TIM API) profile manager: the in-memory IM service of this
// machine keeps the logged-in user's own profile fields; it answers at once, and fails with 6014
// (not logged in) when no user is logged in, as the SDK does.
package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMManager;

import java.util.HashMap;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();
    private final HashMap<String, Object> selfProfile = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    public void modifySelfProfile(HashMap<String, Object> profile, TIMCallBack callBack) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            callBack.onError(6014, "not logged in");
            return;
        }
        selfProfile.putAll(profile);
        callBack.onSuccess();
    }

    /** The value kept for a profile key such as "Tag_Profile_IM_Image". */
    public Object getSelfProfile(String key) {
        return selfProfile.get(key);
    }
}
