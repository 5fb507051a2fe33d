/*
 * Carries a warrant record: acceptance forms and other warrant files, mortgage registration and
 * taken times as plain strings, and a pass flag with a remark.
 */
package com.ralrolix.zhaopu.been

class WarrantBean {
    var id: String? = null
    var acceptanceForms: List<FileForm>? = null
    var mortgageRegTime: String? = null
    var otherWarrants: List<FileForm>? = null
    var takenTime: String? = null
    var pass: Boolean? = null
    var remark: String? = null
}
