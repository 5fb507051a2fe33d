// Stand-in for RxEasyHttp's HttpLog (RxEasyHttp is not served): writes to android.util.Log under the
// tag given to EasyHttp.debug(tag, isDebug), only while debug is on.
package com.zhouyou.http.utils;

import android.util.Log;

public class HttpLog {
    public static String tag = "RxEasyHttp";
    public static boolean debug = false;

    public static void i(String msg) {
        if (debug) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
