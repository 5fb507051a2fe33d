package com.ralrolix.zhaopu.been

/**
 * Buying purpose option with its icon; select marks the picked one.
 */
class PurposeBean(val id: Int, val icon: Int?, val name: String) {
    var select = false
    val isSelect: Boolean
        get() = select
}
