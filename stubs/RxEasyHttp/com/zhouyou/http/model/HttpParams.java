// Stand-in for RxEasyHttp's HttpParams (RxEasyHttp is not served): ordered request parameters
// (sent as the query of a GET or the form fields of a POST) and the files of a multipart POST.
package com.zhouyou.http.model;

import com.zhouyou.http.body.ProgressResponseCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams {
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<FileWrapper>> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            urlParamsMap.put(key, value);
        }
    }

    public void put(String key, File file, String fileName, ProgressResponseCallBack callBack) {
        if (key != null && file != null) {
            List<FileWrapper> list = fileParamsMap.get(key);
            if (list == null) {
                list = new ArrayList<>();
                fileParamsMap.put(key, list);
            }
            list.add(new FileWrapper(file, fileName == null ? file.getName() : fileName, callBack));
        }
    }

    /** One file to upload, with the name it is sent under and its progress listener. */
    public static class FileWrapper {
        public final File file;
        public final String fileName;
        public final ProgressResponseCallBack callBack;

        public FileWrapper(File file, String fileName, ProgressResponseCallBack callBack) {
            this.file = file;
            this.fileName = fileName;
            this.callBack = callBack;
        }
    }
}
