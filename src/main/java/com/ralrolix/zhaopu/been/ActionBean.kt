/*
 * Mutable data holder for an action request: every field is nullable and starts as null, so
 * callers set only what they need.
 */
package com.ralrolix.zhaopu.been

class ActionBean {

    /**
     * type : 2
     * adPosCode : 1
     * adPosIds : ["f520c4f0-de8d-49f3-bd1a-3df6b8ce7fb4"]
     * cityId : 1
     * houseId : 7bfed5db-384f-4a3c-ab95-32d986c32fbd
     * terminalId : 2
     */
    var type: Int? = null
    var adPosCode: String? = null
    var cityId: Int? = null
    var houseId: String? = null
    var terminalId: Int? = null
    var adPosIds: List<Any>? = null
}
