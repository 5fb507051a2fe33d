/*
 * Has the same six nullable string fields as HotSale, in the same order.
 */
package com.ralrolix.zhaopu.been

data class HotSaleData(
    var area: String?,
    var houseId: String?,
    var houseNo: String?,
    var imageUrl: String?,
    var saleStatus: String?,
    var totalPrice: String?
)
