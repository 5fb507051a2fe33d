package com.ralrolix.zhaopu.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Folders of the app's files and saving of bitmaps (the logo that is shared).
 */
public class FileUtil {

    /** The app's external files folder (its internal one when there is no external storage). */
    public static String getSDPath() {
        String path = PathUtils.getExternalAppFilesPath();
        return path.isEmpty() ? PathUtils.getInternalAppFilesPath() : path;
    }

    /** The app's external cache folder (its internal one when there is no external storage). */
    public static String getCachePath() {
        String path = PathUtils.getExternalAppCachePath();
        return path.isEmpty() ? PathUtils.getInternalAppCachePath() : path;
    }

    public static void saveBitmapToSDCard(Bitmap bitmap, String path) {
        if (bitmap == null) return;
        File file = new File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
