/*
 * Opens the system location settings screen in a new task, so it does not depend on an Activity
 * context.
 */
package com.ralrolix.zhaopu.util;

import android.content.Intent;
import android.provider.Settings;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Opens the system's location (GPS) settings.
 */
public class LocationUtils {

    public static void openGpsSettings() {
        ActivityUtils.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
