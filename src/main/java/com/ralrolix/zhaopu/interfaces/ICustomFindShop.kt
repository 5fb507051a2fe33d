/*
 * Declares a Serializable contract with an id, a title, two nullable Int settings (max and
 * selectType) and a mutable list of Node items.
 */
package com.ralrolix.zhaopu.interfaces

import com.ralrolix.zhaopu.been.Node
import java.io.Serializable

interface ICustomFindShop : Serializable {
    var id: String?
    var title: String?
    var max: Int?
    var selectType: Int?
    var list: MutableList<Node>?
}
