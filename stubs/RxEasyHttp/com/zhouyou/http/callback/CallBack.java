// Stand-in for RxEasyHttp's CallBack (RxEasyHttp is not served): the result hooks of a request run
// with execute(CallBack); all are called on the main thread. getType() is the T the (anonymous)
// subclass names, which the response is parsed into.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public abstract class CallBack<T> {
    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);

    public Type getType() {
        Class<?> c = getClass();
        while (c != null && c != CallBack.class) {
            Type s = c.getGenericSuperclass();
            if (s instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) s).getActualTypeArguments()[0];
                if (!(arg instanceof TypeVariable)) {
                    return arg;
                }
            }
            c = c.getSuperclass();
        }
        return Object.class;
    }
}
