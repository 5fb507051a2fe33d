// Stand-in for RxEasyHttp's DownloadRequest (RxEasyHttp is not served): GETs the address and writes
// the answer to savePath/saveName on Schedulers.io(), telling the DownloadProgressCallBack on the
// main thread when it starts, how far it got, and the saved file's path (or the error).
package com.zhouyou.http.request;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Without savePath or saveName, the file goes to the app cache directory under the address's last
 * path segment. The body is copied in 8192-byte reads, with a report at most every 200 ms or when
 * the count reaches the stated length. If the length is unknown or the count falls short, one last
 * report follows, with total equal to bytes read when no length was known.
 */
public class DownloadRequest extends BaseRequest<DownloadRequest> {
    private String savePath;
    private String saveName;

    public DownloadRequest(String url) {
        super(url);
    }

    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    @Override
    protected Request.Builder generateRequest(HttpUrl httpUrl) {
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
            urlBuilder.addQueryParameter(param.getKey(), param.getValue());
        }
        return new Request.Builder().url(urlBuilder.build()).get();
    }

    public <T> Disposable execute(final DownloadProgressCallBack<T> callBack) {
        final File target = new File(savePath != null ? savePath : EasyHttp.getContext().getCacheDir().getPath(),
                saveName != null ? saveName : httpUrl().pathSegments().get(httpUrl().pathSize() - 1));
        Observable<long[]> progress = Observable.<long[]>create(emitter -> {
            try (Response response = call(emitter)) {
                ResponseBody body = response.body();
                long total = body == null ? 0 : body.contentLength();
                File dir = target.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                long read = 0;
                long lastReport = 0;
                try (InputStream in = body == null ? new java.io.ByteArrayInputStream(new byte[0]) : body.byteStream();
                     OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        read += n;
                        long now = System.currentTimeMillis();
                        if (now - lastReport >= 200 || read == total) {
                            lastReport = now;
                            emitter.onNext(new long[]{read, total});
                        }
                    }
                }
                if (total <= 0 || read != total) {
                    emitter.onNext(new long[]{read, total <= 0 ? read : total});
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return progress.subscribeWith(new DisposableObserver<long[]>() {
            @Override
            protected void onStart() {
                callBack.onStart();
            }

            @Override
            public void onNext(long[] p) {
                callBack.update(p[0], p[1], p[0] == p[1]);
            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(ApiException.handleException(e));
            }

            @Override
            public void onComplete() {
                callBack.onComplete(target.getPath());
            }
        });
    }
}
