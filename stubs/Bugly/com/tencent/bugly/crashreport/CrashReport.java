/*
 * Stand-in for Tencent Bugly's CrashReport. The served SDK starts uploading to Tencent's crash servers as
 * soon as it is initialised; those aren't here, and runs stay off the network. This keeps the settings the
 * app makes and reports nothing.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static boolean enabled;

    public static void initCrashReport(Context context, String appId, boolean debug) {
        enabled = true;
    }

    public static void enableBugly(boolean enable) {
        enabled = enable;
    }

    public static void setAppChannel(Context context, String channel) {
    }

    public static void setAppVersion(Context context, String version) {
    }
}
