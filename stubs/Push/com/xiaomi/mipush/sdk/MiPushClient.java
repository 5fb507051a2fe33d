// Stand-in for the Xiaomi push SDK (not served; it needs Xiaomi's push service, absent here): registration
// is accepted and gives no registration id; no messages arrive.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static void registerPush(Context context, String appID, String appKey) {
    }

    public static void enablePush(Context context) {
    }
}
