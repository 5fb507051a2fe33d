/*
 * Holds absolute paths for the app's storage folders, all nested under an "fxh" folder at the
 * external storage root, and each path is built once when the class loads.
 */
package com.ralrolix.zhaopu.view.photo;

import android.os.Environment;

import java.io.File;

public class DirConfig {
   public static String homeDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "fxh";

    /**
     * Built from homeDir during class initialization, so reassigning homeDir later leaves this and
     * the other derived paths unchanged.
     */
    public static String imageCacheDir = homeDir + File.separator + "imagecache";

    public static String downloadDir = homeDir + File.separator + "downloadcache";

    public static String voiceDir = homeDir + File.separator + "voice_order";

    public static String pdaFileCache = homeDir + File.separator + "pda" + File.separator + "filecache";

    private static final String HOME_DIR = "fxh";

    private static final String IMAGE_CACHE_DIR = "imagecache";

    private static final String DOWNLOAD_DIR = "downloadcache";

    private static final String PDA_CACHE = "pda";

    private static final String FILE_CACHE_DIR = "filecache";

    private static final String VOICE_ORDER = "voice_order";

}
