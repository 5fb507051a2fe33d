package com.ralrolix.zhaopu.been

/**
 * Valuation ("帮我估价") entrust record, also the request for one record by id.
 */
class EvaluateBean : EntrustInfo() {
    var pingguTypeStr: String? = null
    var estateName: String? = null
    var carPark: String? = null
}
