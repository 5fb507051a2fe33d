/*
 * Pairs a name with a list of ContractFile entries; both start null.
 */
package com.ralrolix.zhaopu.been

class ContractBasicInfo {
    var name: String? = null
    var infoList: List<ContractFile>? = null
}
