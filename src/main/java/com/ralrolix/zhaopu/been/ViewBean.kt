/*
 * Groups position, city, item and device ids with integer source and type codes, all nullable.
 */
package com.ralrolix.zhaopu.been

class ViewBean {
    var posId: String? = null
    var cityId: String? = null
    var source: Int? = null
    var type: Int? = null
    var id: String? = null
    var devId: String? = null
}
