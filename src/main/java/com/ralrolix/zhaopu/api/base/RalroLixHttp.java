package com.ralrolix.zhaopu.api.base;

import com.ralrolix.zhaopu.interfaces.ApiTypeResult;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.request.GetRequest;

import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Entry point of the app's EasyHttp requests. Paths are resolved against Api.HOST, the base URL
 * MyApplication gives EasyHttp, and the answers are read through the server's envelope
 * (ApiTypeResult: status, message, totalElements, result). The Authorization header comes from
 * EasyHttp's common headers, which the login screens refresh.
 */
public class RalroLixHttp {

    public static <T> CustomPostRequest post(String url) {
        return new CustomPostRequest<T>(url);
    }

    public static <T> EnvelopeGetRequest get(String url) {
        return new EnvelopeGetRequest<T>(url);
    }

    /**
     * A GET read through ApiTypeResult, like CustomPostRequest (and handed out raw like it).
     */
    public static class EnvelopeGetRequest<T> extends GetRequest {
        EnvelopeGetRequest(String url) {
            super(url);
        }

        @Override
        public Observable<T> execute(Type type) {
            return execute(new CallClazzProxy<ApiTypeResult<T>, T>(type) {
            });
        }

        @Override
        public <R> Disposable execute(CallBack<R> callBack) {
            return execute(new CallBackProxy<ApiTypeResult<R>, R>(callBack) {
            });
        }
    }
}
