package com.ralrolix.zhaopu.been

/**
 * The user's investment target in the custom find-shop report: region, formats and conditions.
 */
class InvestTargetVM {
    var district: String? = null
    var formats: String? = null
    var condition: String? = null
}
