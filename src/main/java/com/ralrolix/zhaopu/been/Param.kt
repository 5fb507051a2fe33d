/*
 * Nullable selection fields; only saleStatus has no default and must be passed.
 */
package com.ralrolix.zhaopu.been

data class Param(
    //选中楼栋id
    var buildId: String? = "",
    var floorNo:String? = "",
    var premisePropertyId: String? = "",
    var saleStatus: Int?
)
