/*
 * Carries report flags, voucher lists and a review result. Each field starts null, and a null
 * Boolean is distinct from false.
 */
package com.ralrolix.zhaopu.been

class Report {
    var id: String? = null
    var noticeReport: Boolean? = null // 是否通知报单
    var takenReport: Boolean? = null // 是否已经报单
    var completePay: Boolean? = null //是否尾款已付
    var takenVouchers: List<FileForm>? = null  //报单凭证
    var payVouchers: List<FileForm>? = null    //付款凭证
    var remark: String? = null
    var pass: Boolean? = null
}
