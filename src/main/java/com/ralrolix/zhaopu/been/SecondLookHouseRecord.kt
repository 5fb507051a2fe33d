/*
 * Holds one viewing record and exposes it through ILookRecord. Code that works with the interface
 * reads the name, date, agent, evaluation and status from the fields declared here.
 */
package com.ralrolix.zhaopu.been

import com.ralrolix.zhaopu.interfaces.ILookRecord

class SecondLookHouseRecord : ILookRecord {
    var id: String? = null
    var agentHeaderUrl: String? = null
    var cityName: String? = null
    var fileUrl: String? = null
    var houseName: String? = null
    var imAccount: String? = null
    var isEvaluate: Int? = null
    var lookAgentJobNumber: String? = null
    var lookAgentName: String? = null
    var lookStatus: Int? = null
    var lookTime: String? = null
    var managementList: List<Management>? = null
    var mobile: String? = null
    var mobileLocation: String? = null
    var premisesName: String? = null
    var propertyType: Int? = null
    var propertyTypeStr: String? = null
    var source: String? = null


    /**
     * These getters read the backing field on every access, so later changes to houseName and the
     * other fields show through the interface.
     */
    override val iName: String? get() = houseName
    override val iDate: String? get() = lookTime
    override val iAgentName: String? get() = lookAgentName
    override val iEvaluate: Int? get() = isEvaluate
    override val iStatus: Int? get() = lookStatus
    /**
     * Unlike the other members, this is a constant: every instance reports the same label,
     * whatever propertyType or propertyTypeStr hold.
     */
    override val iPropertyType: String? get() = "二手"

}
