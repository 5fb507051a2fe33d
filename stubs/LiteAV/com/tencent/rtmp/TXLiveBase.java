// Stand-in for the LiteAV SDK base settings (the served LiteAV build needs ARM native libraries).
package com.tencent.rtmp;

public class TXLiveBase {
    private static boolean consoleEnabled;

    public static void setConsoleEnabled(boolean enabled) {
        consoleEnabled = enabled;
    }
}
