// Stand-in for RxEasyHttp's BaseRequest (RxEasyHttp is not served): what GET, POST and download
// requests share: the address (resolved against EasyHttp's base URL), parameters, the common
// headers, the OkHttp call with EasyHttp's retries on network failure, and execute(), which reads
// the answer through an ApiResult envelope (or hands it on as the raw text when String is asked
// for) on Schedulers.io() and delivers it on the main thread.
package com.zhouyou.http.request;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.CallClazzProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.model.HttpParams;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {
    protected static final Gson GSON = new Gson();
    protected final String url;
    protected final HttpParams params = new HttpParams();

    public BaseRequest(String url) {
        this.url = url;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    /** The request's address: a full http(s) address as it is, anything else against the base URL. */
    protected HttpUrl httpUrl() {
        HttpUrl full = HttpUrl.parse(url);
        if (full != null) {
            return full;
        }
        HttpUrl base = HttpUrl.parse(EasyHttp.getBaseUrl());
        HttpUrl resolved = base == null ? null : base.resolve(url);
        if (resolved == null) {
            throw new IllegalArgumentException("bad url: " + EasyHttp.getBaseUrl() + " + " + url);
        }
        return resolved;
    }

    /** The method, body and query of this request. */
    protected abstract Request.Builder generateRequest(HttpUrl httpUrl);

    protected Request buildRequest() {
        Request.Builder builder = generateRequest(httpUrl());
        for (Map.Entry<String, String> header : EasyHttp.getCommonHeaders().headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder.build();
    }

    /**
     * Runs the call on the subscribing thread, retrying a network failure as EasyHttp is set up;
     * an HTTP error status becomes an ApiException with that status.
     */
    protected Response call(io.reactivex.ObservableEmitter<?> emitter) throws Exception {
        Request request = buildRequest();
        int attempt = 0;
        while (true) {
            Call call = EasyHttp.getOkHttpClient().newCall(request);
            emitter.setCancellable(call::cancel);
            try {
                Response response = call.execute();
                if (!response.isSuccessful()) {
                    response.close();
                    throw new ApiException(new Throwable("HTTP " + response.code() + " " + response.message()), response.code());
                }
                return response;
            } catch (IOException e) {
                if (attempt >= EasyHttp.getRetryCount() || emitter.isDisposed()) {
                    throw e;
                }
                Thread.sleep(EasyHttp.getRetryDelay() + (long) attempt * EasyHttp.getRetryIncreaseDelay());
                attempt++;
            }
        }
    }

    /** The body text of the answer, read on Schedulers.io(). */
    protected Observable<String> body() {
        return Observable.<String>create(emitter -> {
            try (Response response = call(emitter)) {
                String text = response.body() == null ? "" : response.body().string();
                emitter.onNext(text);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());
    }

    /** Reads the text through the envelope class; String gets the whole text, unread. */
    protected static <T> T parse(String json, Class<?> envelope, Type dataType) throws ApiException {
        if (dataType == String.class) {
            return (T) json;
        }
        ApiResult<T> result = GSON.fromJson(json, TypeToken.getParameterized(envelope, dataType).getType());
        if (result == null) {
            throw new ApiException(new Throwable("数据为空"), ApiException.NULL_DATA);
        }
        if (!result.isOk()) {
            throw new ApiException(new Throwable(result.getMsg()), result.getCode());
        }
        T data = result.getData();
        if (data == null) {
            throw new ApiException(new Throwable("数据为空"), ApiException.NULL_DATA);
        }
        return data;
    }

    private <T> Observable<T> data(Class<?> envelope, Type dataType) {
        return body()
                .map(json -> BaseRequest.<T>parse(json, envelope, dataType))
                .onErrorResumeNext((Throwable e) -> Observable.error(ApiException.handleException(e)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public <T> Observable<T> execute(CallClazzProxy<? extends ApiResult<T>, T> proxy) {
        return data(proxy.getCallType(), proxy.getType());
    }

    public <T> Observable<T> execute(Type type) {
        return execute(new CallClazzProxy<ApiResult<T>, T>(type) {
        });
    }

    public <T> Observable<T> execute(Class<T> clazz) {
        return execute((Type) clazz);
    }

    public <T> Disposable execute(CallBack<T> callBack) {
        return execute(new CallBackProxy<ApiResult<T>, T>(callBack) {
        });
    }

    public <T> Disposable execute(CallBackProxy<? extends ApiResult<T>, T> proxy) {
        final CallBack<T> callBack = proxy.getCallBack();
        DisposableObserver<T> observer = new DisposableObserver<T>() {
            @Override
            protected void onStart() {
                callBack.onStart();
            }

            @Override
            public void onNext(T t) {
                callBack.onSuccess(t);
            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(ApiException.handleException(e));
            }

            @Override
            public void onComplete() {
                callBack.onCompleted();
            }
        };
        if (callBack instanceof ProgressDialogCallBack) {
            ((ProgressDialogCallBack<T>) callBack).subscription(observer);
        }
        return this.<T>data(proxy.getCallType(), callBack.getType()).subscribeWith(observer);
    }
}
