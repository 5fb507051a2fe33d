package com.ralrolix.zhaopu.api.base;

import com.google.gson.Gson;
import com.ralrolix.zhaopu.interfaces.ApiTypeResult;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.request.PostRequest;

import java.lang.reflect.Type;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * The POST that RalroLixHttp.post returns. map and upJsonX send a map or a bean as the JSON body
 * (nested maps and lists become nested JSON); the answer is read through the server's envelope,
 * ApiTypeResult, so a non-zero status reaches onError with the server's message. T is the type of
 * the answer's result; RalroLixHttp.post hands the request out raw, so chains written without it
 * still infer their types from where the Observable goes.
 */
public class CustomPostRequest<T> extends PostRequest {
    private static final Gson GSON = new Gson();

    public CustomPostRequest(String url) {
        super(url);
    }

    public CustomPostRequest<T> map(Map<String, ?> map) {
        upJson(GSON.toJson(map));
        return this;
    }

    public CustomPostRequest<T> upJsonX(Object object) {
        upJson(GSON.toJson(object));
        return this;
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
