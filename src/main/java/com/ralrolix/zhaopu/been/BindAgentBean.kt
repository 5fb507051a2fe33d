/*
 * Holds a single invite code, which stays null until set.
 */
package com.ralrolix.zhaopu.been

class BindAgentBean {
    /**
     * {"inviteCode":""}
     */
    var inviteCode: String? = null
}
