/*
 * Fetches the user's entrust, evaluation and recommendation data through MyEntrustRepository
 * inside launchGo. The first two hand results straight to a callback. Recommendations go out
 * instead through one LiveData that every page request reuses.
 */
package com.ralrolix.zhaopu.vm

import androidx.lifecycle.MutableLiveData

import com.ralrolix.zhaopu.activity.core.BaseViewModel
import com.ralrolix.zhaopu.api.base.UserModel
import com.ralrolix.zhaopu.been.EntrustInfo
import com.ralrolix.zhaopu.been.MyEvaluateInfo
import com.ralrolix.zhaopu.been.RecommendInfo
import com.ralrolix.zhaopu.been.XPageParam
import com.ralrolix.zhaopu.repository.MyEntrustRepository

class MyEntrustModel(val rep: MyEntrustRepository) : BaseViewModel() {

    fun getMyEntrust(block: (MutableList<EntrustInfo>) -> Unit) {
        launchGo({
            val result = rep.getMyEntrust()
            val list = arrayListOf<EntrustInfo>()
            // The response holds a list of lists, which is flattened; for example [[a,b],[c]]
            // becomes [a,b,c], and a null result still sends an empty list.
            result.result?.forEach {
                list.addAll(it)
            }
            block(list)
        },isShowLoading = true)
    }

    /**评价*/
    fun getMyEvalute(block: (MutableList<MyEvaluateInfo>) -> Unit) {
        launchGo({
            val result = rep.getMyEvalute()
            block(result.result)
        },isShowLoading = true)
    }

    private val recommendData = MutableLiveData<List<RecommendInfo>?>()
    /**
     * The same LiveData is returned on every call, so each page replaces the last one rather than
     * adding to it; a failure sets null.
     */
    fun getRecommendList(page: Int): MutableLiveData<List<RecommendInfo>?> {
        launchGo({
            val param = XPageParam<String>()
            param.parameter = UserModel.getUserID()
            param.page = page
            param.size = 20
            recommendData.value = rep.getRecommendList(param).result
        }, {
            recommendData.value = null
        },isShowLoading = true)
        return recommendData
    }
}
