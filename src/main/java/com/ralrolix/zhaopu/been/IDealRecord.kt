/*
 * Read-only nullable properties for a record's name, date, trade details and evaluation.
 */
package com.ralrolix.zhaopu.been

interface IDealRecord {
    val iName: String?
    val iDate: String?
    val iShow: Int?
    val iDateName: String?
    val iTradeTypeName: String?
    val iTradeStatus: String?
    val iPropertyType: String?
    val iEvaluate: Int?

}
