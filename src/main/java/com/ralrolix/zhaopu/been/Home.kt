/*
 * Pairs a modelCode, which is empty by default, with an untyped data payload that callers must
 * cast.
 */
package com.ralrolix.zhaopu.been

class Home {
    var modelCode = ""
    var data: Any? = null
}
