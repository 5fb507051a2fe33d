/*
 * Mutable holder of nullable fields for one look record: agent details, premises, city, date,
 * image, evaluation flag and a Management list.
 */
package com.ralrolix.zhaopu.been

class LookDetailBean {
    var agentHeaderUrl: String? = null
    var premisesName: String? = null
    var propertyType: String? = null
    var lookId: String? = null


    var agentLoginName: String? = null
    var agentName: String? = null
    var cityName: String? = null
    var imgUrl: String? = null
    var imAccount: String? = null
    var isEvaluate: Int? = null
    var lookDate: String? = null
    /**
     * Starts as null, so readers must check for null as well as for an empty list.
     */
    var managementList: List<Management>? = null
    var agentPhone: String? = null

}
