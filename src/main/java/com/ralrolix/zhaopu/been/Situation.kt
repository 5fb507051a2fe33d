/*
 * A named group of NodeInfo entries; both fields start null.
 */
package com.ralrolix.zhaopu.been

class Situation {
    var infoList: List<NodeInfo>? = null
    var name:String? = null
}
