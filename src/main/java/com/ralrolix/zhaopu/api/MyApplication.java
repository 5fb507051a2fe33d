/*
 * Starts the app process. In onCreate it records itself as the static instance, sets AutoSize
 * units, initialises the utility library and configures the global EasyHttp client, then passes a
 * flag read from preferences to SdkInitManager. Utils.init has to run before Utils.getApp is used
 * for that read. attachBaseContext installs MultiDex, and Android calls it before onCreate.
 */
package com.ralrolix.zhaopu.api;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.Utils;
import com.ralrolix.zhaopu.api.base.RalrolixInterceptor;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.base.SdkInitManager;
import com.ralrolix.zhaopu.util.SharedPreferencesUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.converter.SerializableDiskConverter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.model.HttpParams;

import io.reactivex.plugins.RxJavaPlugins;

import java.net.Proxy;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

import okhttp3.ConnectionPool;

public class MyApplication extends Application {
    public static final String SP_FILE_NAME= "shanghe_msg_sp";//偏好设置 sp文件名
    public static MyApplication mApplication = null;
    /**
     * Returns null until onCreate has assigned mApplication.
     */
    public static synchronized MyApplication getInstance() {
        return mApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
        AutoSizeConfig.getInstance().getUnitsManager()
                .setSupportDP(false)
                .setSupportSP(false)
                .setSupportSubunits(Subunits.MM);
        Utils.init(this);
        initOkhttp();
        String start = SharedPreferencesUtil.get(Utils.getApp(), "start", "firstStart");
        // True only when the stored text is exactly "no"; null, empty or any other text, such as
        // "yes", gives false.
        boolean isFirstStart = start != null && !TextUtils.isEmpty(start) && start.contentEquals("no");
        SdkInitManager.INSTANCE.init(isFirstStart);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Sets a process-wide RxJava error handler, then configures EasyHttp once. The settings are:
     * base URL from Api.HOST, a 60 s read timeout, 6 s write and connect timeouts, one retry (so
     * by the rule stated below at most two attempts), no cache by default with a size limit of 50
     * × 1024 × 1024 × 2 = 104,857,600, the Authorization header, no proxy, a new connection pool
     * and RalrolixInterceptor at BODY level.
     */
    private void initOkhttp() {
        //okhttps
        RxJavaPlugins.setErrorHandler(throwable -> {
            // Errors RxJava cannot deliver come here and are only printed; without a handler
            // RxJava hands them to the thread's uncaught-exception handler, which usually ends the
            // app.
            throwable.printStackTrace();
        });
        EasyHttp.init(this);
        HttpHeaders headers = new HttpHeaders();
        String token = UserModel.getUserToken();
        // The token is read once here, so this common header holds the value stored at launch.
        headers.put("Authorization", token);
        HttpParams params = new HttpParams();
        params.put(Api.Login.TOKEN, UserModel.getUserToken());
        //必须调用初始化
        EasyHttp.getInstance()
                .setBaseUrl(Api.HOST)
                .debug("OkHttp0", false)
                //超时时间为毫秒
                .setReadTimeOut(1000 * 60)
                .setWriteTimeOut(1000 * 6)
                .setConnectTimeout(1000 * 6)

                //可以全局统一设置超时重连次数,默认为3次,那么最差的情况会请求4次(一次原始请求,三次重连请求),
                //不需要可以设置为0
                .setRetryCount(1)
                //可以全局统一设置超时重连间隔时间,默认为500ms,不需要可以设置为0
                .setRetryDelay(500)
                //可以全局统一设置超时重连增加的时间,根据RetryDelay获取
                .setRetryIncreaseDelay(500)
                //可以全局统一设置缓存模式,默认是不使用缓存,可以不传,具体请看CacheMode
                .setCacheMode(CacheMode.NO_CACHE)
                //可以全局统一设置缓存时间,默认永不过期,具体使用请看CacheTime
                .setCacheTime(-1L)
                .setCacheDiskConverter(new SerializableDiskConverter())//默认缓存使用序列化转化
                //可以全局统一设置缓存的大小
                .setCacheMaxSize(50 * 1024 * 1024 * 2)
                //可以全局统一设置缓存的版本,默认是1,缓存的key是RequestBody+url然后make MD5
                .setCacheVersion(1)
                //可以全局统一设置头信息
                .addCommonHeaders(headers)
                //不使用代理
                .setOkproxy(Proxy.NO_PROXY)
                .setOkconnectionPool(new ConnectionPool())
                .addInterceptor(new RalrolixInterceptor("ralrolix-fs")
                        .setLevel(RalrolixInterceptor.Level.BODY));
    }
}
