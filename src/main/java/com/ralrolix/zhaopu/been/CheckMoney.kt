package com.ralrolix.zhaopu.been

class CheckMoney {
    var repayTime: String? = null//还款时间
    var takenTime: String? = null//放款时间
    var cutTime: String? = null//扣款时间
    var pass: Boolean? = null//审批额度是否通过

    /**
     * Selection flags are nullable Booleans, so an unset flag is distinct from false.
     */
    var repayTimeSel: Boolean? = null//还款时间选择
    var takenTimeSel: Boolean? = null//放款时间选择
    var cutTimeSel: Boolean? = null//扣款时间选择
    var remark: String? = null//风控说明
    var id: String? = null//接口参数
}
