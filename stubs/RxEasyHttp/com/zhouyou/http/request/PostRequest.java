// Stand-in for RxEasyHttp's PostRequest (RxEasyHttp is not served): a POST whose body is the JSON
// given to upJson (params then go to the query), or a multipart form when files were added (upload
// progress reported to their ProgressResponseCallBack), or else a form of its params.
package com.zhouyou.http.request;

import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Files win over upJson: once any file is added, the JSON is dropped and params become form fields
 * beside the files. A file part's type is guessed from its name, falling back to
 * application/octet-stream. With a callback, the file's bytes stream in 8192-byte reads, and after
 * each read the running count is reported against the file's length.
 */
public class PostRequest extends BaseRequest<PostRequest> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    protected String json;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest params(String key, File file, String fileName, ProgressResponseCallBack callBack) {
        params.put(key, file, fileName, callBack);
        return this;
    }

    public PostRequest addFileParams(String key, List<File> files, ProgressResponseCallBack callBack) {
        if (files != null) {
            for (File file : files) {
                params.put(key, file, file.getName(), callBack);
            }
        }
        return this;
    }

    @Override
    protected Request.Builder generateRequest(HttpUrl httpUrl) {
        RequestBody body;
        if (!params.fileParamsMap.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue());
            }
            for (Map.Entry<String, List<HttpParams.FileWrapper>> entry : params.fileParamsMap.entrySet()) {
                for (HttpParams.FileWrapper file : entry.getValue()) {
                    multipart.addFormDataPart(entry.getKey(), file.fileName, fileBody(file));
                }
            }
            body = multipart.build();
        } else if (json != null) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
                urlBuilder.addQueryParameter(param.getKey(), param.getValue());
            }
            httpUrl = urlBuilder.build();
            body = RequestBody.create(JSON, json);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            body = form.build();
        }
        return new Request.Builder().url(httpUrl).post(body);
    }

    /** The file's bytes, telling its callback how many were written. */
    private static RequestBody fileBody(final HttpParams.FileWrapper file) {
        String type = URLConnection.guessContentTypeFromName(file.fileName);
        final MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
        if (file.callBack == null) {
            return RequestBody.create(mediaType, file.file);
        }
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() {
                return file.file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = contentLength();
                long written = 0;
                Buffer buffer = new Buffer();
                try (Source source = Okio.source(file.file)) {
                    long read;
                    while ((read = source.read(buffer, 8192)) != -1) {
                        sink.write(buffer, read);
                        written += read;
                        file.callBack.onResponseProgress(written, total, written == total);
                    }
                }
            }
        };
    }
}
