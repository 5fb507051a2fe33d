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
    override val name: String?
        get() = rname
    override val value: Int
        get() = rValue
    /**
     * Backed by rSelect, so both always hold the same value.
     */
    override var isSelected: Boolean
        get() = rSelect
        set(selected) {
            rSelect = selected
        }
    override val coordinate: String?
        get() = null

    /**
     * Always null: a RecType has no nested list.
     */
    override fun getNextList(): MutableList<PopItemName>? {
        return null
    }
}
