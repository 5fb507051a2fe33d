/*
 * Adapts a second-hand contract record to IDealRecord, taking the name, contract type text, status
 * text, status date and show flag straight from the server fields. The date label and property
 * type label are fixed, and no evaluation value is given.
 */
package com.ralrolix.zhaopu.been

class MyDealRecord2 : IDealRecord {
    var isShow: Int? = null
    var houseName: String? = null
    var contractTypeStr: String? = null
    var transactionStatus: String? = null
    var propertyTypeStr: String? = null
    var tradeStatus: Int? = null
    var id: String? = null
    var propertyType: Int? = null
    var contractStatus: Int? = null
    var contractType: Int? = null
    var statusDate: String? = null
    var contractCode: String? = null
    var propertyDelivery: Boolean? = null

    override val iName: String?
        get() = houseName

    /**
     * The text form is used, not the numeric contractType.
     */
    override val iTradeTypeName: String?
        get() = contractTypeStr

    override val iTradeStatus: String?
        get() = transactionStatus

    override val iDate: String?
        get() = statusDate

    override val iShow: Int?
        get() = isShow

    override val iDateName: String?
        get() {
            return "当前操作状态日期："
        }

    override val iEvaluate: Int?
        get() = null

    override val iPropertyType: String?
        get() {
            // Second-hand label, regardless of propertyType.
            return "二手"
        }
}
