/*
 * Holds one valuation review: prices, remark, company, times and a pass result, plus Boolean Sel
 * flags for the report, company, valuation time and survey time.
 */
package com.ralrolix.zhaopu.been

class MoneyReview {
    var totalPrice: String? = null
    var pass: Boolean? = null
    var evaluationTime: String? = null
    var remark: String? = null
    var evaluationCompany: String? = null
    var unitPrice: String? = null
    var evaluationReportSel: Boolean? = null
    var evaluationCompanySel: Boolean? = null
    var id: String? = null
    var evaluationTimeSel: Boolean? = null
    var surveyTimeSel: Boolean? = null
    var surveyTime: String? = null
}
