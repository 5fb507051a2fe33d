/*
 * Defines the callbacks for deal-record pages: two variants deliver mutable lists of MyDealRecord
 * or MyDealRecord2 with a non-null PageResult, and onError delivers an ApiException.
 */
package com.ralrolix.zhaopu.interfaces

import com.ralrolix.zhaopu.been.MyDealRecord
import com.ralrolix.zhaopu.been.MyDealRecord2
import com.ralrolix.zhaopu.model.PageResult
import com.zhouyou.http.exception.ApiException

interface MyDealRecordInterface {
    fun onData(s: MutableList<MyDealRecord>?, p: PageResult)
    fun onData2(s: MutableList<MyDealRecord2>?, p: PageResult)
    fun onError(e: ApiException?)
}
