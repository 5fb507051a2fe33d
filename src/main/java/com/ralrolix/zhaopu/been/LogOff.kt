/*
 * Nullable id, pass flag, remark, and cancellation type and time, all defaulting to null.
 */
package com.ralrolix.zhaopu.been

class LogOff {
    var id: String? = null
    var pass: Boolean? = null
    var remark: String? = null
    var cancellationType: String? = null
    var cancellationTime: String? = null
}
