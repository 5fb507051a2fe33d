package com.ralrolix.zhaopu.been

/**
 * Attributes of a hot-sale house: number, property type, sale status, prices, area and image.
 */
class HouseAttr {
    var houseNo: String? = null
    var propertyType: String? = null
    var saleStatus: String? = null
    var unitPrice: String? = null
    var totalPrice: String? = null
    var area: String? = null
    var imageUrl: String? = null
}
