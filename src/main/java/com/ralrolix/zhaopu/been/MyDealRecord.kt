/*
 * Adapts a new-build deal record to IDealRecord. The flag field chooses between the subscription
 * date and the check-out date, along with their labels, and is also passed on as the show value.
 */
package com.ralrolix.zhaopu.been

class MyDealRecord : IDealRecord {
    var checkOutDate: String? = null
    var dealId: String? = null
    var dealType: String? = null
    var flag: Int? = null
    var isEvaluate: Int? = null
    var lastStatus: String? = null
    var projectInfo: String? = null
    var subscribeDate: String? = null

    override val iName: String?
        get() = projectInfo

    override val iTradeTypeName: String?
        get() = dealType

    override val iTradeStatus: String?
        get() = lastStatus

    // flag 1 marks a checked-out deal, anything else a subscription
    override val iDateName: String?
        get() =
            if (flag == null || flag != 1) {
                "认购日期："
            } else {
                "退房日期："
            }

    override val iDate: String?
        get() = if (flag == null || flag != 1) subscribeDate else checkOutDate

    override val iEvaluate: Int?
        get() = isEvaluate

    override val iShow: Int?
        get() = flag

    override val iPropertyType: String?
        get() {
            // Fixed new-build label, whatever the record holds.
            return "新盘"
        }
}
