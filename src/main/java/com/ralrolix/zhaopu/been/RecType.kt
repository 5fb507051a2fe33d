/*
 * Adapts a recommendation option to PopItemName, mapping name, value and selection straight onto
 * rname, rValue and rSelect.
 */
package com.ralrolix.zhaopu.been

import com.ralrolix.zhaopu.interfaces.PopItemName

/**
 * 推荐类型
 */
data class RecType(
    var rname: String? = null,
    var rValue: Int = -1,
    var rSelect: Boolean = false
) : PopItemName {
    override fun getName(): String? = rname

    override fun getValue(): Int = rValue

    override fun isSelected(): Boolean = rSelect

    override fun setSelected(selected: Boolean) {
        rSelect = selected
    }

    /**
     * Coordinate and next list are always null, so each RecType is a leaf.
     */
    override fun getCoordinate(): String? = null

    override fun getNextList(): MutableList<PopItemName>? {
        return null
    }
}
