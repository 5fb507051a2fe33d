/*
 * Pairs an id with a pass decision and a remark, all starting null.
 */
package com.ralrolix.zhaopu.been

class Review {
    var id: String? = null
    var pass: Boolean? = null
    var remark: String? = null
}
