/*
 * A selectable id/name option. isSelect forwards to select, and its Java setter is named
 * setIsSelect.
 */
package com.ralrolix.zhaopu.been

data class SellStatus(
    var id: Int?,
    var name: String?,
    var select: Boolean = false
) {
    var isSelect: Boolean
        get() = select
        @JvmName("setIsSelect")
        set(value) {
            select = value
        }
}
