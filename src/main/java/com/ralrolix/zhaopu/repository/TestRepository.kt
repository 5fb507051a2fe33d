/*
 * Fetches CustomFindItem entries for a city through NetUtils.apiService, returning the BaseResult
 * as is.
 */
package com.ralrolix.zhaopu.repository

import com.ralrolix.zhaopu.api.core.BaseResult
import com.ralrolix.zhaopu.api.core.NetUtils
import com.ralrolix.zhaopu.been.CustomFindItem

class TestRepository : BaseRepository() {

    suspend fun getAppInfo(cityId: Int): BaseResult<List<CustomFindItem>> {
        // The Int city id is sent as its decimal string form, so 12 becomes "12".
        return NetUtils.apiService.getAppInfo(cityId.toString())
    }

}
