/*
 * Pairs a status name with a nullable list of InfoXX entries.
 */
package com.ralrolix.zhaopu.been

class TransactionStatus {
    var name: String? = null
    var infoList: List<InfoXX>? = null
}
