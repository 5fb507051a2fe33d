package com.ralrolix.zhaopu.been

/**
 * Shop suggested to the user in the custom find-shop report, with how well it matches.
 */
class AppCustomHouse {
    var shopId: String? = null
    var houseName: String? = null
    var premisesName: String? = null
    var property: String? = null
    var imageUrl: String? = null
    var district: String? = null
    var plate: String? = null
    var area: String? = null
    var price: String? = null
    var matchingRate: String? = null
}
