/*
 * Wraps three API calls as suspend functions; each forwards its arguments to NetUtils.apiService
 * and returns the BaseResult unchanged, so callers must run them in a coroutine and check the
 * result themselves.
 */
package com.ralrolix.zhaopu.repository

import com.ralrolix.zhaopu.api.base.UserModel
import com.ralrolix.zhaopu.api.core.BaseResult
import com.ralrolix.zhaopu.api.core.NetUtils
import com.ralrolix.zhaopu.been.EntrustInfo
import com.ralrolix.zhaopu.been.EvaluateBean
import com.ralrolix.zhaopu.been.RecommendInfo

class EntrustDetailRepository{
   //get recommend details
   suspend fun recommendDetails(recommendId:String?):BaseResult<RecommendInfo>{
      // The current user ID from UserModel is sent with recommendId, which is passed on even when
      // it is null.
      return NetUtils.apiService.recommendDetails(UserModel.getUserID(),recommendId)
   }

   /**
    * The same bean type serves as the request argument and as the result payload, and the same
    * holds for getEntrust.
    */
   suspend fun getPinggu(bean: EvaluateBean):BaseResult<EvaluateBean>{
      return NetUtils.apiService.getPinggu(bean)
   }

   suspend fun getEntrust(bean: EntrustInfo):BaseResult<EntrustInfo>{
      return NetUtils.apiService.getEntrust(bean)
   }
}
