/*
 * Holds delivery details: an integer propertyDelivery, five Situation entries and a free-text
 * remark. Each is nullable and stays null until assigned.
 */
package com.ralrolix.zhaopu.been

class DeliveryDetail {
    var propertyDelivery: Int? = null
    var deliveryTheKey: Situation? = null
    var fixedFacilities: Situation? = null
    var utility: Situation? = null
    var electrical: Situation? = null
    var decorateSituation: Situation? = null
    var remark: String? = null
}
