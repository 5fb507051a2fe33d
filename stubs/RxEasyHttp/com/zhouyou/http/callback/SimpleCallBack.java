// Stand-in for RxEasyHttp's SimpleCallBack (RxEasyHttp is not served): a CallBack whose start and
// completion hooks do nothing unless overridden.
package com.zhouyou.http.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {
    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }
}
