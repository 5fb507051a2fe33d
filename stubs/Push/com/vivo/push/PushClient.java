// Stand-in for the vivo push SDK (not served; it needs the vivo phone's push service, absent here):
// turning push on reports state 101 (the push service is not supported on this device) and there is
// no registration id (null).
package com.vivo.push;

import android.content.Context;

public class PushClient {
    private static final PushClient instance = new PushClient();

    public static PushClient getInstance(Context context) {
        return instance;
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
        listener.onStateChanged(101);
    }

    public String getRegId() {
        return null;
    }
}
