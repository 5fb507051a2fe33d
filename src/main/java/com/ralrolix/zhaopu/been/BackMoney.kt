package com.ralrolix.zhaopu.been

class BackMoney {

    /**
     * id : reviewId0babf17add9346bea9a80ba3558336e4
     * lendingTime : 651050979000
     * pass : true
     * remark : remark
     */
    var id: String? = null
    /**
     * Time held as a string; the sample value is 651050979000.
     */
    var lendingTime: String? = null
    var pass: Boolean? = null
    var remark: String? = null
}
