/*
 * Defines the callbacks a caller implements to receive LiveMainData lists or suggested lists, each
 * paired with a nullable PageResult, a non-null NewAdBean banner list, or an ApiException, which
 * may itself be null.
 */
package com.ralrolix.zhaopu.interfaces

import com.ralrolix.zhaopu.been.LiveMainData
import com.ralrolix.zhaopu.been.NewAdBean
import com.ralrolix.zhaopu.model.PageResult
import com.zhouyou.http.exception.ApiException

interface LiveMainInterface {
    fun onData(data: List<LiveMainData>?, pageResult: PageResult?)
    fun onSuggestData(data: List<LiveMainData>?, pageResult: PageResult?)
    fun onBanner(data: List<NewAdBean>)
    fun onError(e: ApiException?)
}
