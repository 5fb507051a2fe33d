package com.ralrolix.zhaopu.getui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * The IM offline push opens the app with its payload in the "ext" extra of the launch intent.
 * SplashActivity then sends the user on to the message tab of MainActivity (from = "IM").
 */
public class OfflineMessageDispatcher {

    /** The payload of an offline push, or null when the app was not opened from one. */
    public static String parseOfflineMessage(Intent intent) {
        if (intent == null) {
            return null;
        }
        Bundle extras = intent.getExtras();
        return extras == null ? null : extras.getString("ext");
    }

    /** True when there is a payload, i.e. the start is to be redirected to the messages. */
    public static boolean redirect(String payload) {
        return !TextUtils.isEmpty(payload);
    }
}
