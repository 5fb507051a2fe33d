/*
 * Holds two IM account strings, a contact phone and an integer state, all null by default.
 */
package com.ralrolix.zhaopu.been

class Business {
    var agentImAccount: String? = null
    var businessState: Int? = null
    var contactPhone: String? = null
    var customerImAccount: String? = null
}
