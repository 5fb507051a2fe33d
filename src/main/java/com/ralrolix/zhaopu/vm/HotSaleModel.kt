/*
 * Loads one page of sale listings for a premise property, plus the listing total and the
 * sale-status filter options. getList sends one shared Param filter first to the count request,
 * posts the count to count, then requests page mPage (20 items) and passes it to block. A non-zero
 * status in either reply becomes a toast. getStatus fills sellStatusList separately.
 */
package com.ralrolix.zhaopu.vm

import androidx.lifecycle.MutableLiveData
import com.ralrolix.zhaopu.activity.core.BaseViewModel
import com.ralrolix.zhaopu.been.HotSaleData
import com.ralrolix.zhaopu.been.Param
import com.ralrolix.zhaopu.been.SellStatus
import com.ralrolix.zhaopu.been.SellingParam
import com.ralrolix.zhaopu.repository.HotRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class HotSaleModel(val rep: HotRepository) : BaseViewModel() {

    var count = MutableLiveData<Int>()
    val sellStatusList = MutableLiveData<MutableList<SellStatus>>()
    var saleStatus: Int? = null
    var premisePropertyId: String? = ""

    var mPage = 1

    /**
     * mPage, saleStatus and premisePropertyId are read only here, so set them before calling.
     */
    fun getList(block: (List<HotSaleData>) -> Unit = {}) {
        val param = Param(premisePropertyId = premisePropertyId, saleStatus = saleStatus)

        val p = SellingParam(page = mPage, parameter = param, size = 20)

        launchUI {
            launchFlow {
                rep.getSellingCount(param)

            }.map { state ->

                if (state.status != 0)
                    // Throwing skips the list request; catch below shows the message, and block is
                    // never called.
                    throw Exception(state.message)

                // This map yields Unit, so flatMapConcat only orders the list request after a
                // successful count.
                count.postValue(state.result)
            }.flatMapConcat {
                // once the count has arrived, request the list itself
                launchFlow {
                    rep.getSellingShopList(p)
                }
            }.map {
                if (it.status != 0)
                    throw Exception(it.message)

                it.result
            }.flowOn(Dispatchers.IO)
                .catch {
                    defUI.toastEvent.postValue(it.message)
                }
                .onStart {
                    defUI.showDialog.postValue(null)
                }.onCompletion {
                    defUI.dismissDialog.postValue(null)
                }
                .collect {
                    block(it)
                }

        }
    }

    fun getStatus() {

        launchGo {

            sellStatusList.postValue(
                rep.getSellingSearch(premisePropertyId).result?.sellStatus?.toMutableList()
            )


        }
    }

}
