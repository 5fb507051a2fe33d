/*
 * Holds two nullable IM account strings, one for the agent and one for the customer.
 */
package com.ralrolix.zhaopu.been

class ImBusiness {
    var agentImAccount: String? = null
    var customerImAccount: String? = null
}
