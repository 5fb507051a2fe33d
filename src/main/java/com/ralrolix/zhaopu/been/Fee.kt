/*
 * Holds time strings, each paired with a boolean flag ending in Sel, along with an evaluation
 * company, two FileForm lists (taxReceipts and transferEvaluationReports), and pass, remark and
 * payTime. Every field is nullable and starts null, so readers must handle unset values.
 */
package com.ralrolix.zhaopu.been

class Fee {
    var id: String? = null
    var accountingTax: Boolean? = null
    var accountingTime: String? = null
    var appraisalFeePayTime: String? = null
    var appraisalFeePayTimeSel: Boolean? = null
    var evaluationCompany: String? = null
    var evaluationCompanySel: Boolean? = null
    var evaluationTime: String? = null
    var evaluationTimeSel: Boolean? = null
    var surveyTime: String? = null
    var surveyTimeSel: Boolean? = null
    var taxReceipts: List<FileForm>? = null
    var taxTime: String? = null
    var transferEvaluationReportSel: Boolean? = null
    var transferEvaluationReports: List<FileForm>? = null
    var pass: Boolean? = null
    var remark: String? = null
    var payTime: String? = null
}
