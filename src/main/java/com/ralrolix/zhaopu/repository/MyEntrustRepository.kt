/*
 * Provides suspend pass-throughs for the user's entrust list, evaluation list and recommend list,
 * reusing BaseRepository and returning each apiService BaseResult unmodified.
 */
package com.ralrolix.zhaopu.repository

import com.ralrolix.zhaopu.api.core.BaseResult
import com.ralrolix.zhaopu.api.core.NetUtils
import com.ralrolix.zhaopu.been.EntrustInfo
import com.ralrolix.zhaopu.been.MyEvaluateInfo
import com.ralrolix.zhaopu.been.RecommendInfo
import com.ralrolix.zhaopu.been.XPageParam

class MyEntrustRepository : BaseRepository() {


    /**
     *  查询我的委托
     */
    suspend fun getMyEntrust(): BaseResult<List<List<EntrustInfo>>> {
        return NetUtils.apiService.getMyEntrust("")
    }
    suspend fun getMyEvalute(): BaseResult<MutableList<MyEvaluateInfo>> {
        return NetUtils.apiService.getMyEvalute("")
    }

    /**
     * Paging and filter values travel in XPageParam with a String type argument.
     */
    suspend fun getRecommendList(param: XPageParam<String>): BaseResult<List<RecommendInfo>> {
        return NetUtils.apiService.getRecommendList(param)
    }
}
