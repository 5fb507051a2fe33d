/*
 * Exposes four suspend pass-throughs to NetUtils.apiService for house details, selling lists,
 * selling counts and search conditions. Nothing is cached or transformed, and each BaseResult goes
 * straight back to the caller.
 */
package com.ralrolix.zhaopu.repository

import com.ralrolix.zhaopu.api.core.BaseResult
import com.ralrolix.zhaopu.api.core.NetUtils
import com.ralrolix.zhaopu.been.HotCondition
import com.ralrolix.zhaopu.been.HotDetailData
import com.ralrolix.zhaopu.been.HotSaleData
import com.ralrolix.zhaopu.been.Param
import com.ralrolix.zhaopu.been.SellingParam

class HotRepository{
   /**
    * Unlike getSellingSearch, this call takes a non-null id.
    */
   suspend fun getHouseInfoDetails(id:String):BaseResult<HotDetailData>{
      return NetUtils.apiService.getHouseInfoDetails(id)
   }

   suspend fun getSellingShopList(bean:SellingParam):BaseResult<MutableList<HotSaleData>>{
      return NetUtils.apiService.getSellingShopList(bean)
   }

   /**
    * Returns only an Int total, wrapped in BaseResult, for the given Param.
    */
   suspend fun getSellingCount(bean: Param):BaseResult<Int>{
      return NetUtils.apiService.getSellingCount(bean)
   }

   suspend fun getSellingSearch(id:String?):BaseResult<HotCondition>{
      return NetUtils.apiService.getSellingSearch(id)
   }
}
