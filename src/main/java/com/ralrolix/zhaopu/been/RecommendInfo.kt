/*
 * Holds one recommendation record as mutable fields. Every field defaults to null, so a caller can
 * fill any subset and must null-check each value it reads.
 */
package com.ralrolix.zhaopu.been

class RecommendInfo {
    var agentId: String? = null
    var agentLoginName: String? = null
    var agentName: String? = null
    var appUserId: String? = null
    var appUserName: String? = null
    var appUserPhone: String? = null
    var areaIds: String? = null
    var areaNames: String? = null
    var avatar: String? = null
    var cityId: String? = null
    var cityName: String? = null
    var createTime: String? = null
    /**
     * This code is paired with demandTypeStr, as handleState, newHouseFlag and propertyType are
     * with theirs. Nothing here derives one from the other, so both must be set to stay
     * consistent.
     */
    var demandType: Int? = null
    var demandTypeStr: String? = null
    var disableReason: String? = null
    var handleState: Int? = null
    var handleStateStr: String? = null
    var handleTime: String? = null
    var id: String? = null
    var imAccount: String? = null
    var isLook: Int? = null  // 是否带看过
    var newHouseFlag: Int? = null
    var newHouseFlagStr: String? = null
    var phonenumber: String? = null
    var propertyType: Int? = null
    var propertyTypeStr: String? = null
    var recommendName: String? = null
    var recommendPhone: String? = null
    /**
     * This is stored apart from recommendPhone and is never computed from it here.
     */
    var recommendPhoneDecode: String? = null
    var remark: String? = null
    var telCode: String? = null
    var userDemand: String? = null
}
