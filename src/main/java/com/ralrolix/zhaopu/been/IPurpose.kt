/*
 * Serializable contract with a read-only name and mutable selection type, id, Node list and max.
 */
package com.ralrolix.zhaopu.been

import java.io.Serializable

interface IPurpose : Serializable {
    var selectType: Int?

    val name: String?
    var id: String?

    var list: MutableList<Node>?
    var max: Int?

}
