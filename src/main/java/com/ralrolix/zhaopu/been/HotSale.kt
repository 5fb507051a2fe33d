/*
 * Data class with six nullable string fields for one house entry.
 */
package com.ralrolix.zhaopu.been

data class HotSale(
    var area: String?,
    var houseId: String?,
    var houseNo: String?,
    var imageUrl: String?,
    var saleStatus: String?,
    var totalPrice: String?
)
