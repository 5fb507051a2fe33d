// Stand-in for ShareSDK's stored account of a platform (not served): empty until an authorisation
// succeeds, which can't happen here.
package cn.sharesdk.framework;

import java.util.HashMap;

public class PlatformDb {
    private final HashMap<String, String> values = new HashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public String getUserGender() {
        return values.get("gender");
    }

    public String getUserIcon() {
        return values.get("icon");
    }

    public String getUserId() {
        return values.get("userID");
    }

    public String getUserName() {
        return values.get("nickname");
    }

    void removeAccount() {
        values.clear();
    }
}
