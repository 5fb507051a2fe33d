package com.ralrolix.zhaopu.been

/**
 * Entrust record of the user (find/release house), also the request for one record by id.
 * handleState: 0/1 waiting, 2/3 accepted; the agent fields are set once accepted.
 */
open class EntrustInfo {
    var id: String? = null
    var weituoType: String? = null
    var handleState: Int? = null
    var cityName: String? = null
    var districtName: String? = null
    var blockName: String? = null
    var address: String? = null
    var price: String? = null
    var area: String? = null
    var zhuangxiu: String? = null
    var demand: String? = null
    var contactPhone: String? = null
    var createTime: String? = null
    var userName: String? = null
    var avatar: String? = null
    var telCode: String? = null
    var phonenumber: String? = null
    var imAccount: String? = null
}
