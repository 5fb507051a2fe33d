package com.ralrolix.zhaopu.been

class Advice {
    /**
     * appUserId :
     * investProduct : 0
     * investProductLabel :
     * preference : 1,2,3,4,5,6,7
     * price : 1
     * priceLabel :
     * coreCondition : 1,2
     * ralrolixService : 1,2
     * risk : 1
     * riskLabel :
     * expectReturn : 1
     * expectReturnLabel :
     * cityId : 1
     * cityName :
     * ralrolixWay : 1
     * ralrolixWayLabel :
     * area : 0-50
     * areaLabel :
     * buyPurpose : 0
     * buyPurposeLabel :
     * currentReturn : 0
     * currentReturnLabel :
     * coreConditionLabel :
     * ralrolixServiceLabel :
     * preferenceLabel :
     */
    var appUserId: String? = null
    var investProduct: Int? = null
    var investProductLabel: String? = null
    /**
     * Holds comma-separated codes such as "1,2,3,4,5,6,7"; the text is stored in preferenceLabel.
     */
    var preference: String? = null
    var price: Int? = null
    var priceLabel: String? = null
    /**
     * coreCondition and ralrolixService are comma-separated code lists, e.g. "1,2".
     */
    var coreCondition: String? = null
    var ralrolixService: String? = null
    var risk: Int? = null
    var riskLabel: String? = null
    var expectReturn: Int? = null
    var expectReturnLabel: String? = null
    var cityId: Int? = null
    var cityName: String? = null
    var ralrolixWay: Int? = null
    var ralrolixWayLabel: String? = null
    /**
     * A range held as a string, e.g. "0-50"; its text is in areaLabel.
     */
    var area: String? = null
    var areaLabel: String? = null
    var buyPurpose: Int? = null
    var buyPurposeLabel: String? = null
    var currentReturn: Int? = null
    var currentReturnLabel: String? = null
    var coreConditionLabel: String? = null
    var ralrolixServiceLabel: String? = null
    var preferenceLabel: String? = null
}
