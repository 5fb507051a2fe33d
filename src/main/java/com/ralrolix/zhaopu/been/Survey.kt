/*
 * Holds one survey result: an id, a nullable pass flag, a remark and a list of attached
 * certificate files.
 */
package com.ralrolix.zhaopu.been

//房屋普查
class Survey {
    var id: String? = null
    var pass: Boolean? = null
    var remark: String? = null
    var assetSurveyCertificates: List<FileForm>? = null
}
