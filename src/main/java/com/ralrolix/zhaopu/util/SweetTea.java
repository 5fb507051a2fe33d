/*
 * Looks up a MIME type by the file's lower-cased extension in a static table, filled once when the
 * class loads. It then opens the file through the app's FileProvider with a chooser. Extensions
 * not in the table open as any type.
 */
package com.ralrolix.zhaopu.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens a downloaded file (contract, attachment) in another app by its type.
 */
public class SweetTea {

    private static final Map<String, String> TYPES = new HashMap<>();

    static {
        TYPES.put("pdf", "application/pdf");
        TYPES.put("doc", "application/msword");
        TYPES.put("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        TYPES.put("xls", "application/vnd.ms-excel");
        TYPES.put("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        TYPES.put("ppt", "application/vnd.ms-powerpoint");
        TYPES.put("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation");
        TYPES.put("txt", "text/plain");
        TYPES.put("jpg", "image/jpeg");
        TYPES.put("jpeg", "image/jpeg");
        TYPES.put("png", "image/png");
    }

    /** Whether the file type (extension without dot) is one this class can open. */
    public static boolean existFileType(String type) {
        // Case is ignored, so "PDF" matches; null gives false.
        return type != null && TYPES.containsKey(type.toLowerCase());
    }

    public static void openFileByPath(Context context, String path) {
        File file = new File(path);
        String name = file.getName();
        // Takes the text after the last dot, so "a.b.DOCX" gives "docx". A name with no dot yields
        // the whole name, which usually matches no entry.
        String type = TYPES.get(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        // Throws if the file lies outside every path this provider authority exposes.
        Uri uri = FileProvider.getUriForFile(context, "com.ralrolix.zhaopu.fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // The read grant lets the chosen app open the content URI. NEW_TASK is set on both intents
        // because context may not be an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
