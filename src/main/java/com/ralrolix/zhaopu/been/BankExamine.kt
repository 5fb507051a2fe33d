package com.ralrolix.zhaopu.been

class BankExamine {
    /**
     * id : reviewIdd7b4b0b7930c4601a761e4b54d240eb5
     * loanYear : 3
     * bankApproved : true
     * pass : true
     * loanBank : loanBank
     * loanAmount : loanAmount
     * loanRate : loanRate
     * passTime : 651050979000
     * remark : remark
     */
    var id: String? = null
    /**
     * The sample shows 3, but the field is kept as a string like the amount and rate.
     */
    var loanYear: String? = null
    var bankApproved: Boolean? = null
    var pass: Boolean? = null
    var loanBank: String? = null
    var loanAmount: String? = null
    var loanRate: String? = null
    var passTime: String? = null
    /**
     * This field is not in the sample above and stays null unless set.
     */
    var noPassResult : String? =null
    var remark: String? = null
}
