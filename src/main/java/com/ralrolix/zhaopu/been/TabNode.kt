/*
 * A tab entry with a title and selection state. The id and top fields start null and are set only
 * by assignment after construction.
 */
package com.ralrolix.zhaopu.been

class TabNode {
    var title: String? = null
    var id:String? = null
    /**
     * Defaults to false. Only the two-argument constructor sets it.
     */
    var select = false
    var top:Int? = null
    constructor(title: String?) { this.title = title }
    constructor(title: String?, select: Boolean) {
        this.title = title
        this.select = select
    }

    override fun toString(): String {
        return "TabNode(id=$id, title=$title, select=$select, top=$top)"
    }


}
