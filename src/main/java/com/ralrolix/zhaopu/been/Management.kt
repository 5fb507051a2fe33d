/*
 * Carries one feedback entry on a viewing and exposes it through ILookFeedback. The name, stars,
 * label and remark getters read the server fields. A value set through those properties is stored
 * in the backing field but never read back.
 */
package com.ralrolix.zhaopu.been

import com.ralrolix.zhaopu.interfaces.ILookFeedback

class Management : ILookFeedback {
    var type: Int? = null
    var dataId: String? = null
    var appUserPhone: String? = null
    var appUserName: String? = null
    var sysLoginName: String? = null
    var sysUserName: String? = null
    var remark: String? = null
    var objectName: String? = null
    var starEvel: Int? = null
    var label: String? = null

    var houseFlag: Int? = null

    /**
     * Assigning stores the value, but reading always returns objectName.
     */
    override var iName: String? = null
        get() = objectName

    // Getters read the server fields; setters only keep the value locally
    override var iStars: Int = 0
        get() = starEvel ?: 0
        set(iStars) {
            field = iStars
        }

    override var iLabel: String? = null
        get() = label
        set(iLabel) {
            field = iLabel
        }

    override var iRemark: String? = null
        get() = remark
        set(IRemark) {
            field = IRemark
        }
}
