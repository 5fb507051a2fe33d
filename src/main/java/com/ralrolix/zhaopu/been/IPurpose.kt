package com.ralrolix.zhaopu.been

import java.io.Serializable

/**
 * Serializable, so any Node list it holds must also serialize.
 */
interface IPurpose : Serializable {
    var selectType: Int?

    val name: String?
    val id: String?

    val list: MutableList<Node>?
    var max: Int?

}
