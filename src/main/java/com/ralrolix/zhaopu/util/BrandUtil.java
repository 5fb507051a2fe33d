/*
 * Brand checks that lowercase the device's brand and maker strings and look for any of the given
 * names as substrings, so sub-brands count as the parent family.
 */
package com.ralrolix.zhaopu.util;

import android.os.Build;

/**
 * Tells the phone maker from Build.BRAND / Build.MANUFACTURER, to pick the vendor push channel.
 */
public class BrandUtil {

    private static boolean isBrand(String... names) {
        // Joins both values, so a match in either one counts; for example BRAND "HONOR" and
        // MANUFACTURER "HUAWEI" give "honor huawei", which passes isBrandHuawei.
        String brand = (Build.BRAND + " " + Build.MANUFACTURER).toLowerCase();
        for (String name : names) {
            if (brand.contains(name)) return true;
        }
        return false;
    }

    public static boolean isBrandHuawei() {
        return isBrand("huawei", "honor");
    }

    public static boolean isBrandXiaoMi() {
        return isBrand("xiaomi", "redmi");
    }

    public static boolean isBrandOppo() {
        return isBrand("oppo", "realme", "oneplus");
    }

    public static boolean isBrandVivo() {
        return isBrand("vivo");
    }
}
