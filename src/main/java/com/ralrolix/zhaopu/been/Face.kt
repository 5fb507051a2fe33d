/*
 * Holds one record of boolean flags, time and bank strings, and loan amount, rate and year. All
 * are kept as nullable strings or booleans, defaulting to null.
 */
package com.ralrolix.zhaopu.been

class Face {
    var id: String? = null
    var appointRes: Boolean? = null
    var buyerActivateCard: Boolean? = null
    var resBank: String? = null
    var resTime: String? = null
    var sellerActivateCard: Boolean? = null
    var interview: Boolean? = null
    var interviewTime: String? = null
    var pass: Boolean? = null
    var remark: String? = null
    var loanAmount: String? = null
    var loanRate: String? = null
    var loanYear: String? = null
}
