package com.ralrolix.zhaopu.been

class BackFile {

    /**
     * id : reviewId3888e4e2473e403b96cc88be8f1a3269
     * estateRegCertificate : true
     * transferVoucher : true
     * mortgageRegInvoice : true
     * estateCertificate : true
     * stampTax : true
     * pass : true
     * remark : remark
     */
    var id: String? = null
    /**
     * Each document flag may be null, meaning no value was sent, which differs from false.
     */
    var estateRegCertificate: Boolean? = null
    var transferVoucher: Boolean? = null
    var mortgageRegInvoice: Boolean? = null
    var estateCertificate: Boolean? = null
    var stampTax: Boolean? = null
    var pass: Boolean? = null
    var remark: String? = null
}
