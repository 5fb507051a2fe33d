/*
 * Defines the callbacks for a live video screen: nullable detail data with paging, agent lists, an
 * Int living status and the history list, with every failure reported through onError.
 */
package com.ralrolix.zhaopu.interfaces

import com.ralrolix.zhaopu.been.AgentBeen
import com.ralrolix.zhaopu.been.HistoryDanMu
import com.ralrolix.zhaopu.been.LiveDetailBean
import com.ralrolix.zhaopu.model.PageResult
import com.zhouyou.http.exception.ApiException

interface VideoLiveInterface {

    fun onData(data:LiveDetailBean?, pageResult: PageResult?)
    fun onAgent(data: List<AgentBeen>?)
    fun onLivingStatus(status:Int)
    fun onHistoryDanMu(historyList: List<HistoryDanMu>?)
    fun onError(e: ApiException?)
}
