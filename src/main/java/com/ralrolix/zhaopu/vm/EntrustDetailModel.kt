/*
 * Wraps three EntrustDetailRepository lookups in launchGo calls that each pass isShowDialog as
 * true and hand the response's result to a caller-supplied callback. The pinggu and entrust
 * lookups first put the id into a fresh request bean.
 */
package com.ralrolix.zhaopu.vm

import com.ralrolix.zhaopu.activity.core.BaseViewModel
import com.ralrolix.zhaopu.been.EntrustInfo
import com.ralrolix.zhaopu.been.EvaluateBean
import com.ralrolix.zhaopu.been.RecommendInfo
import com.ralrolix.zhaopu.repository.EntrustDetailRepository

class EntrustDetailModel(val rep: EntrustDetailRepository) : BaseViewModel() {

    fun recommendDetails(recommendId: String?, block: (RecommendInfo?) -> Unit) {
        launchGo(background = { block(rep.recommendDetails(recommendId).result) }, isShowDialog = true)
    }

    /**
     * The callback is invoked inside the background lambda once the repository call returns, and
     * its argument may be null.
     */
    fun getPinggu(mId: String?, block: (EvaluateBean?) -> Unit) {
        launchGo(background = {
            val evaluateBean = EvaluateBean()
            evaluateBean.id = mId
            block(rep.getPinggu(evaluateBean).result)
        }, isShowDialog = true)
    }

    fun getEntrust(mId: String?, block: (EntrustInfo?) -> Unit) {
        launchGo(background = {
            val recommendDetailsBean = EntrustInfo()
            recommendDetailsBean.id = mId
            block(rep.getEntrust(recommendDetailsBean).result)
        }, isShowDialog = true)
    }
}
