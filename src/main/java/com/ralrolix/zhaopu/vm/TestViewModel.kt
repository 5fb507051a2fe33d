/*
 * Fetches custom find items for the saved city id from the repository inside launchGo and stores
 * the result in customData for observers.
 */
package com.ralrolix.zhaopu.vm

import androidx.lifecycle.MutableLiveData
import com.ralrolix.zhaopu.activity.core.BaseViewModel
import com.ralrolix.zhaopu.api.base.UserModel
import com.ralrolix.zhaopu.been.CustomFindItem
import com.ralrolix.zhaopu.repository.TestRepository

class TestViewModel(val rep: TestRepository) : BaseViewModel() {

    val customData: MutableLiveData<List<CustomFindItem>> = MutableLiveData()

    fun getAppInfo() {
        launchGo({
            customData.value =
                rep.getAppInfo(UserModel.getSavedCityId()).result
        }, {
            // The second block sets customData to null rather than to an empty list.
            customData.value = null
        }, isShowDialog = true)
    }
}
