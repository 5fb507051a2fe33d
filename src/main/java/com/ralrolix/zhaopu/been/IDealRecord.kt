package com.ralrolix.zhaopu.been

/**
 * Every getter may return null, so callers must handle missing values.
 */
interface IDealRecord {
    fun getIName(): String?
    fun getIDate(): String?
    fun getIShow(): Int?
    fun getIDateName(): String?
    fun getITradeTypeName(): String?
    fun getITradeStatus(): String?
    fun getIPropertyType(): String?
    fun getIEvaluate() : Int?

}
