/*
 * Defines the callbacks for a live session that can be ordered; order failures go to onOrderError
 * and are kept apart from the general onError, so an implementer can handle them differently.
 */
package com.ralrolix.zhaopu.interfaces

import com.ralrolix.zhaopu.been.LiveDetailBean
import com.ralrolix.zhaopu.been.OrderLiveStatus
import com.ralrolix.zhaopu.been.OrderResult
import com.ralrolix.zhaopu.model.PageResult
import com.zhouyou.http.exception.ApiException

interface OrderLiveInterface {

    fun onData(data:LiveDetailBean, pageResult: PageResult?)
    fun onOrder(data: OrderResult?)
    fun orderStatus(data: OrderLiveStatus?)
    fun onError(e: ApiException?)
    fun onOrderError(e: ApiException?)
}
