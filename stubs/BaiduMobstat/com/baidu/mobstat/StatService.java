/*
 * Stand-in for Baidu Mobile Stat (com.baidu.mobstat). The served jar (mtj-sdk-circle 4.0.7.5) has class
 * files without stack map frames, which a JVM refuses, so it can't load under Robolectric. Statistics go
 * to Baidu's servers, which aren't here: this keeps the settings the app makes and sends nothing.
 */
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    private static boolean authorized;
    private static boolean started;

    public static void start(Context context) {
        started = authorized;
    }

    public static void setAuthorizedState(Context context, boolean state) {
        authorized = state;
    }

    public static void setDebugOn(boolean on) {
    }

    public static void crashEnableSendLog(boolean enable) {
    }

    public static void autoTrace(Context context, boolean autoTrace, boolean autoTraceFragment) {
    }
}
