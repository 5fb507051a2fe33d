package com.ralrolix.zhaopu.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version name and the comparison of dotted version names.
 */
public class APKVersionCodeUtils {

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * @return 1 when version1 is newer than version2, -1 when older, 0 when equal.
     */
    public static int compareVersion(String version1, String version2) {
        String[] v1 = version1.split("\\.");
        String[] v2 = version2.split("\\.");
        for (int i = 0; i < Math.max(v1.length, v2.length); i++) {
            int a = i < v1.length && !v1[i].isEmpty() ? Integer.parseInt(v1[i]) : 0;
            int b = i < v2.length && !v2[i].isEmpty() ? Integer.parseInt(v2[i]) : 0;
            if (a != b) return a > b ? 1 : -1;
        }
        return 0;
    }
}
