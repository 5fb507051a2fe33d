// Stand-in for TUIKit's time formatting utility (not served): seconds as "mm:ss", or "hh:mm:ss" from an hour.
package com.tencent.qcloud.tim.uikit.utils;

import java.util.Locale;

public class DateTimeUtil {
    public static String formatSecondsTo00(int seconds) {
        int hours = seconds / 3600, minutes = seconds / 60 % 60, secs = seconds % 60;
        return hours > 0 ? String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.ROOT, "%02d:%02d", minutes, secs);
    }
}
