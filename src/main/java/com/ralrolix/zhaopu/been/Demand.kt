/*
 * Bundles a UserDemand parameter with orderBy, page and size values, all starting null.
 */
package com.ralrolix.zhaopu.been

class Demand {
    var parameter: UserDemand? = null
    var orderBy: String? = null
    var page: Int? = null
    var size: Int? = null
}
