/*
 * Holds the details of one house viewing as plain nullable fields. These cover the city, premises
 * and property, and the agent's name, job number, photo and phone, with the viewing's feedback
 * entries in managementList.
 */
package com.ralrolix.zhaopu.been

class LookDetailBean2 {
    var imAccount: String? = null
    var cityName: String? = null
    var id: String? = null
    var premisesName: String? = null
    var propertyType: Int? = null
    var propertyTypeStr: String? = null
    var lookTime: String? = null
    var lookAgentName: String? = null
    var lookAgentJobNumber: String? = null
    var agentHeaderUrl: String? = null
    var mobile: String? = null
    var fileUrl: String? = null
    var mobileLocation: String? = null
    var houseName: String? = null
    var isEvaluate: Int? = null
    var lookStatus: Int? = null

    var managementList: List<Management>? = null
}
