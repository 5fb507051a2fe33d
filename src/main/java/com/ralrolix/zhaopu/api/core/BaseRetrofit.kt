/*
 * Builds Retrofit service proxies that share one OkHttp setup and a Gson that reads numbers
 * leniently. getService creates a client through getClient, which adds logging, retry and
 * timeouts, runs the subclass hook handleBuilder, and then forces direct connections. That client
 * is combined with getGson and RxJava2 call adapters against Api.HOST. Each call to getService
 * builds a new client and Gson.
 */
package com.ralrolix.zhaopu.api.core

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.ralrolix.zhaopu.api.Api
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit

abstract class BaseRetrofit {
    companion object {
        private const val C_TIME_OUT = 60 // 基本接口超时时间
        private const val C2_TIME_OUT = 180 // 基本接口超时时间2
    }

    private fun getClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val logInterceptor = HttpLoggingInterceptor()
        // Level NONE means this interceptor logs nothing.
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
        builder.addInterceptor(logInterceptor)
            .retryOnConnectionFailure(true)
            .connectTimeout(C_TIME_OUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(C2_TIME_OUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(C2_TIME_OUT.toLong(), TimeUnit.SECONDS)
        // Runs after the base interceptor and timeouts but before the proxy settings below, so any
        // proxy a subclass sets here is replaced.
        handleBuilder(builder)
        builder.proxy(Proxy.NO_PROXY)
        // Returns NO_PROXY for every URI, so system-wide proxy settings are ignored; connection
        // failures are not reported anywhere.
        builder.proxySelector(object : ProxySelector() {
            override fun select(uri: URI?): List<Proxy> {
                return listOf(Proxy.NO_PROXY)
            }

            override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
        })
        return builder.build()
    }

    /**
     * 初始化前配置
     */
    protected abstract fun handleBuilder(builder: OkHttpClient.Builder)

    /**
     * 获取Service
     */
    protected fun <A> getService(serviceClass: Class<A>): A = Retrofit.Builder()
        .client(getClient())
        .addConverterFactory(GsonConverterFactory.create(getGson()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .baseUrl(Api.HOST)
        .build().create(serviceClass)

    private fun getGson(): Gson {
        val longAdapter: TypeAdapter<Number> = object : TypeAdapter<Number>() {
            override fun write(out: JsonWriter?, value: Number?) {
                out?.value(value)
            }

            // Accepts a JSON null, a number or a numeric string, since nextString reads number
            // tokens too: 12 and "12" both give 12L, and "" gives null. Non-integer text such as
            // "1.5" or "abc" fails toLong and is rethrown as JsonSyntaxException.
            override fun read(reader: JsonReader): Number? {
                if (reader.peek() === JsonToken.NULL) {
                    reader.nextNull()
                    return null
                }
                return try {
                    val result = reader.nextString()
                    if ("" == result) null else result.toLong()
                } catch (e: NumberFormatException) {
                    throw JsonSyntaxException(e)
                }
            }
        }
        val intAdapter: TypeAdapter<Number> = object : TypeAdapter<Number>() {
            override fun write(out: JsonWriter?, value: Number?) {
                out?.value(value)
            }

            // Same rules as the Long adapter but parsed with toInt, so a value outside Int range
            // such as "3000000000" also ends in JsonSyntaxException.
            override fun read(reader: JsonReader): Number? {
                if (reader.peek() === JsonToken.NULL) {
                    reader.nextNull()
                    return null
                }
                return try {
                    val result = reader.nextString()
                    if ("" == result) null else result.toInt()
                } catch (e: NumberFormatException) {
                    throw JsonSyntaxException(e)
                }
            }
        }
        // Registered for both primitive and boxed classes so Int and Long fields of either kind
        // use these adapters; serializeNulls writes null fields instead of omitting them.
        return GsonBuilder()
            .registerTypeAdapter(Long::class.java, longAdapter)
            .registerTypeAdapter(Int::class.java, intAdapter)
            .registerTypeAdapter(Int::class.javaObjectType, intAdapter)
            .registerTypeAdapter(Long::class.javaObjectType, longAdapter)
            .serializeNulls()
            .create()
    }
}
