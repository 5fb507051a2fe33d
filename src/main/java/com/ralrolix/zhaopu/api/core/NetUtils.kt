/*
 * Singleton entry point that holds one ApiService built through BaseRetrofit. Its handleBuilder
 * hook adds a body-level RalrolixInterceptor and an interceptor that attaches the user token to
 * requests.
 */
package com.ralrolix.zhaopu.api.core

import com.ralrolix.zhaopu.api.base.RalrolixInterceptor
import com.ralrolix.zhaopu.api.base.UserModel
import okhttp3.OkHttpClient

object NetUtils : BaseRetrofit() {
    @get:JvmName("apiService")
    val apiService: ApiService by lazy { getService(ApiService::class.java) }

    fun getApiService(): ApiService = apiService

    override fun handleBuilder(builder: OkHttpClient.Builder) {
        builder.addInterceptor(RalrolixInterceptor("ralrolix-fs").setLevel(RalrolixInterceptor.Level.BODY))
        builder.addInterceptor { chain ->
            val request = chain.request()
            // The token is read for each request under two header names, so a changed token
            // applies without rebuilding the service.
            chain.proceed(
                request.newBuilder()
                    .addHeader("Authorization", UserModel.getUserToken())
                    .addHeader("userToken", UserModel.getUserToken())
                    .url(request.url())
                    .build()
            )
        }
    }
}
