/*
 * Mutable holder for an id, a pass flag, a remark, three contract flags and a FileForm document
 * list, all starting null.
 */
package com.ralrolix.zhaopu.been

class LoanContract {
    var id: String? = null
    var pass: Boolean? = null
    var remark: String? = null
    var contractOut: Boolean? = null
    var contractTaken: Boolean? = null
    var noNeedTaken: Boolean? = null
    var contractDocs: List<FileForm>? = null
}
