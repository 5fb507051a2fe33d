// Stand-in for RxEasyHttp's DownloadProgressCallBack (RxEasyHttp is not served): the hooks of
// EasyHttp.downLoad(url)...execute(callback), called on the main thread: onStart, update with the
// bytes written so far, onComplete with the saved file's path, or onError.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

public abstract class DownloadProgressCallBack<T> {
    public abstract void update(long bytesRead, long contentLength, boolean done);

    public abstract void onStart();

    public abstract void onComplete(String path);

    public abstract void onError(ApiException e);
}
