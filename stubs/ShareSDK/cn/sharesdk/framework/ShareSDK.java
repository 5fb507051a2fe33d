// Stand-in for ShareSDK's platform registry (not served): the WeChat platforms the app names; null for
// any other name, as for a platform that isn't configured.
package cn.sharesdk.framework;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        if (!platforms.containsKey(name)) {
            platforms.put(name, Wechat.NAME.equals(name) ? new Wechat() : WechatMoments.NAME.equals(name) ? new WechatMoments() : null);
        }
        return platforms.get(name);
    }
}
