package com.ralrolix.zhaopu.util;

import android.content.Context;

/**
 * Reads and writes one text value by file and key (e.g. the "start"/"firstStart" marker). Other keys live in SharePreferenceUtil.
 */
public class SharedPreferencesUtil {

    public static String get(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void set(Context context, String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
