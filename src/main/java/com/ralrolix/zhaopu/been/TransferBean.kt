/*
 * Carries a transfer record: a new title certificate file list, an acceptance form file list,
 * transfer and evidence times as strings, and a pass flag with a remark.
 */
package com.ralrolix.zhaopu.been

class TransferBean {
    var id: String? = null
    var newTitleCertificates: List<FileForm>? = null
    var transferAcceptanceForms: List<FileForm>? = null
    var transferTime: String? = null
    var evidenceTime: String? = null
    var pass: Boolean? = null
    var remark: String? = null
    /**
     * The Boolean flags are separate from the fields they are named after. Each can be null, true
     * or false, whatever those fields contain.
     */
    var newTitleCertificateSel: Boolean? = null
    var evidenceTimeSel: Boolean? = null
    var transferTimeSel: Boolean? = null
    var transferAcceptanceForm: Boolean? = null
}
