/*
 * Holds an id, a remark and four nullable Boolean flags, all initially null.
 */
package com.ralrolix.zhaopu.been

class ProfileBack {
    var id: String? = null
    var loanContract: Boolean? = null
    var mortgageContract: Boolean? = null
    var otherDoc: Boolean? = null
    var pass: Boolean? = null
    var remark: String? = null
}
