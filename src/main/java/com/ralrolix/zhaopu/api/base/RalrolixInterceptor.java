/*
 * Logs each OkHttp exchange to Logcat under the tag, in the detail chosen by setLevel: the request
 * line, then after the call the status, URL and elapsed time, with headers and bodies added at
 * higher levels. NONE passes the request straight on without logging.
 */
package com.ralrolix.zhaopu.api.base;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * OkHttp interceptor that logs each exchange under its tag: the request line and the answer's
 * status (BASIC), plus the headers (HEADERS), plus the request and answer bodies (BODY; multipart
 * bodies are not read, so upload progress is reported once).
 */
public class RalrolixInterceptor implements Interceptor {

    public enum Level {
        NONE,
        BASIC,
        HEADERS,
        BODY
    }

    private final String tag;
    private volatile Level level = Level.NONE;

    public RalrolixInterceptor(String tag) {
        this.tag = tag;
    }

    public RalrolixInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read once, so a setLevel from another thread during the call cannot mix levels within
        // one exchange.
        Level level = this.level;
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder out = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (level != Level.BASIC) {
            out.append('\n').append(request.headers());
        }
        RequestBody body = request.body();
        if (level == Level.BODY && body != null && !(body instanceof MultipartBody)) {
            Buffer buffer = new Buffer();
            // Copies the body into a buffer to log it; multipart bodies are skipped so file parts
            // are not written an extra time.
            body.writeTo(buffer);
            out.append('\n').append(buffer.readUtf8());
        }
        Log.d(tag, out.toString());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        StringBuilder in = new StringBuilder("<-- ").append(response.code()).append(' ').append(request.url())
                .append(" (").append((System.nanoTime() - start) / 1000000).append("ms)");
        if (level != Level.BASIC) {
            in.append('\n').append(response.headers());
        }
        if (level == Level.BODY) {
            // peekBody copies at most 1 MiB (1,048,576 bytes) and leaves the response body unread
            // for the caller.
            in.append('\n').append(response.peekBody(1024 * 1024).string());
        }
        Log.d(tag, in.toString());
        return response;
    }
}
