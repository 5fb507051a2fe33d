/*
 * Plain mutable holder of nullable investor-type text fields plus a file URL, all starting null.
 */
package com.ralrolix.zhaopu.been

class InvestorTypeVM {
    var alias: String? = null
    var describe: String? = null
    var investEarnings: String? = null
    var investLevel: String? = null
    var investStructure: String? = null
    var investorType: String? = null

    var fileUrl: String? = null
}
