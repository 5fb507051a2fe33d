package com.ralrolix.zhaopu.been

/**
 * Page request of the hot list (page, size and the ad position/city parameter).
 */
class HotBeen {
    var page: Int? = null
    var size: Int? = null
    var parameter: Parameter? = null
}
