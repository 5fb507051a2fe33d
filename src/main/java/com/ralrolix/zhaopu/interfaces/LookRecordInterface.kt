/*
 * Defines the callbacks for look-record results: two onData variants deliver LookHouseRecord or
 * SecondLookHouseRecord lists with a non-null PageResult, and the others deliver a CheckPosition,
 * a nullable confirmation string or an ApiException.
 */
package com.ralrolix.zhaopu.interfaces

import com.ralrolix.zhaopu.been.CheckPosition
import com.ralrolix.zhaopu.been.LookHouseRecord
import com.ralrolix.zhaopu.been.SecondLookHouseRecord
import com.ralrolix.zhaopu.model.PageResult
import com.zhouyou.http.exception.ApiException

interface LookRecordInterface {
    fun onData(s: List<LookHouseRecord>?, p: PageResult)
    fun onData2(s: List<SecondLookHouseRecord>?, p: PageResult)
    fun onCheckPos(loc: CheckPosition)
    fun onLookSureSuccess(result:String?)
    fun onError(e: ApiException?)
}
