/*
 * Adapts a viewing record to ILookRecord by mapping its agent, evaluation flag and formatted date
 * onto the interface getters. The display name is built from city, premises and property type. The
 * property type label is fixed, and no status is given.
 */
package com.ralrolix.zhaopu.been

import com.ralrolix.zhaopu.interfaces.ILookRecord
import com.ralrolix.zhaopu.util.DatetimeUtil

class LookHouseRecord : ILookRecord {
    var lookId: String? = null

    var managementList: List<Management>? = null

    var premisesName: String? = null
    var propertyType: String? = null
    var cityName: String? = null
    var lookDate: String? = null
    var agentName: String? = null
    var isEvaluate: Int? = null
    var imAccount: String? = null
    var agentHeaderUrl: String? = null
    var agentPhone: String? = null
    var agentLoginName: String? = null

    override val iName: String? get() {
        // String concatenation turns a null part into the text "null"; for example, a null city
        // gives "null-Plaza-Shop".
        return cityName + "-" + premisesName + "-" + propertyType
    }

    // Look date trimmed to the day
    override val iDate: String?
        get() = DatetimeUtil.formatDate(lookDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")

    override val iAgentName: String?
        get() = agentName

    override val iEvaluate: Int?
        get() = isEvaluate

    override val iPropertyType: String?
        get() {
            // Always the new-build label, whatever propertyType holds.
            return "新盘"
        }

    override val iStatus: Int?
        get() = null

}
