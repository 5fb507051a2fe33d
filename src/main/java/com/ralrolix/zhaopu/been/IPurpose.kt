package com.ralrolix.zhaopu.been

import java.io.Serializable

/**
 * Serializable, so any Node list it holds must also serialize.
 */
interface IPurpose : Serializable {
    fun getSelectType(): Int?
    fun setSelectType(selectType: Int?)

    fun getName(): String?
    fun getId(): String?

    fun setList(listData: MutableList<Node>?)
    fun getList(): MutableList<Node>?
    fun setMax(max:Int?)
    fun getMax():Int?

}
