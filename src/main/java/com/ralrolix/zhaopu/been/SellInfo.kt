/*
 * Six nullable listing strings; as a data class, instances compare by value.
 */
package com.ralrolix.zhaopu.been

data class SellInfo (
    var houseTag: String?,
    var leaseStatus: String?,
    var payMethod: String?,
    var propertyRight: String?,
    var rent: String?,
    var sellPoint: String?
)
