/*
 * Measures and clears the internal and external cache folders; both sizes come from a recursive
 * walk that adds up file lengths, and the total is written as text with two decimals and a unit.
 */
package com.ralrolix.zhaopu.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * The size of the app's caches (internal and external cache folders) and their clearing, for the settings screen.
 */
public class DataCleanUtil {

    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can be null, for example without external storage; getFolderSize
        // then counts it as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static boolean deleteDir(File dir) {
        if (dir == null) return true;
        // listFiles is null for a plain file, so only files reach dir.delete(); every folder,
        // nested ones included, lists non-null and is kept, so only files are removed.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // The first file that cannot be deleted stops the whole walk and later siblings
                // are left in place.
                if (!deleteDir(child)) return false;
            }
        }
        // cache folders themselves are kept, only their content goes
        return children != null || dir.delete();
    }

    private static long getFolderSize(File file) {
        if (file == null) return 0;
        File[] children = file.listFiles();
        // A null listing means a plain file, so its own length is the size.
        if (children == null) return file.length();
        long size = 0;
        for (File child : children) size += getFolderSize(child);
        return size;
    }

    private static String getFormatSize(long size) {
        // Example: 1536 bytes give 1.5 KB, written "1.50KB"; 3145728 bytes give 3072 KB, divided
        // once to "3.00MB"; anything under 1024 bytes is "0k".
        double kb = size / 1024d;
        if (kb < 1) return "0k";
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = 0;
        double value = kb;
        // Stops dividing at TB, so larger sizes show as many TB instead of indexing past the
        // array.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
