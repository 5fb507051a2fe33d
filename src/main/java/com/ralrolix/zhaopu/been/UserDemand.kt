/*
 * Collects a user's property search demand: house type, city, purpose, integer flags and several
 * lists of ids and display names for areas, prices and other demands.
 */
package com.ralrolix.zhaopu.been

class UserDemand {
    var houseType: Int? = null
    var cmsBizName: String? = null
    var cityId: Int? = null
    var cityName: String? = null
    /**
     * Each list is an independent nullable field. Nothing in the class links an id list to its
     * name list, so callers must fill matching pairs themselves.
     */
    var otherDemandArr: List<String>? = null
    var rentPriceArr: List<String>? = null
    var propertySearchType: Int? = null
    var buyBudgetPriceNameArr: List<String>? = null
    var buyPurpose: String? = null
    /**
     * areasNameArr, areaIdsArr, areasArr and areaNamesArr are four separate fields. Setting one
     * does not change the others.
     */
    var areasNameArr: List<String>? = null
    var areaIdsArr: List<String>? = null
    var otherDemandNameArr: List<String>? = null
    var areasArr: List<String>? = null
    var areaNamesArr: List<String>? = null
    var rentPriceNameArr: List<String>? = null
    var newHouseFlag: Int? = null
    var estateFlag:Int? = null
    var buyBudgetPriceArr: List<String>? = null
    var appUserId: String? = null

}
