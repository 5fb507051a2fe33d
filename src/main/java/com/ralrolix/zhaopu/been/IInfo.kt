package com.ralrolix.zhaopu.been

/**
 * Unlike the sibling interfaces, label and value are never nullable.
 */
interface IInfo  {
    fun getLabel(): String
    fun getValue(): String
}
