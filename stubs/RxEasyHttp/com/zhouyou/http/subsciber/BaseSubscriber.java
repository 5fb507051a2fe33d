// Stand-in for RxEasyHttp's BaseSubscriber (RxEasyHttp is not served): an RxJava 2 observer whose
// errors arrive as ApiException (through ApiException.handleException); onNext and onComplete do
// nothing unless overridden.
package com.zhouyou.http.subsciber;

import com.zhouyou.http.exception.ApiException;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseSubscriber<T> extends DisposableObserver<T> {
    @Override
    public void onNext(T t) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        onError(ApiException.handleException(e));
    }

    public abstract void onError(ApiException e);
}
