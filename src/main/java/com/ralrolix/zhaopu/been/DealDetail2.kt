/*
 * Holds one deal's details in mutable, nullable fields: its transaction status, contract
 * attachment and basic-info list, plus the agent's name, job number, mobile, avatar and chat
 * account. Every field starts as null.
 */
package com.ralrolix.zhaopu.been

class DealDetail2 {
    var agentId: String? = null
    var id: String? = null
    var dealProperty: String? = null
    var transactionStatus: TransactionStatus? = null
    var contractAttach: ContractBasicInfo? = null
    var basicInfoList: List<BasicInfo>? = null
    var agentHeaderUrl: String? = null
    var agentName: String? = null
    var agentJobNumber: String? = null
    var mobile: String? = null
    var imAccount: String? = null
    var surfacePicture: String? = null
}
