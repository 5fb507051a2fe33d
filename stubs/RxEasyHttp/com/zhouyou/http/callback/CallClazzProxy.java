// Stand-in for RxEasyHttp's CallClazzProxy (RxEasyHttp is not served): names the envelope class
// (T, an ApiResult subclass, read from the anonymous subclass's type argument) and the data type
// (given to the constructor) of a request run with execute(proxy).
package com.zhouyou.http.callback;

import com.zhouyou.http.model.ApiResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CallClazzProxy<T extends ApiResult<R>, R> {
    private final Type type;

    public CallClazzProxy(Type type) {
        this.type = type;
    }

    /** The type the envelope's data is parsed into. */
    public Type getType() {
        return type;
    }

    /** The envelope class, ApiResult unless the subclass names another. */
    public Class<?> getCallType() {
        return envelope(getClass());
    }

    static Class<?> envelope(Class<?> c) {
        Type s = c.getGenericSuperclass();
        if (s instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) s).getActualTypeArguments()[0];
            if (arg instanceof ParameterizedType) {
                arg = ((ParameterizedType) arg).getRawType();
            }
            if (arg instanceof Class && ApiResult.class.isAssignableFrom((Class<?>) arg)) {
                return (Class<?>) arg;
            }
        }
        return ApiResult.class;
    }
}
