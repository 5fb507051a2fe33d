package com.ralrolix.zhaopu.been

/**
 * 求租单推荐参数
 */
class RecommendBean {

    /**
     * 推荐人员id
     */
    var appUserId: String? = null

    /**
     * 推荐人员名称
     */
    var appUserName: String? = null

    /**
     * 推荐人员电话
     */
    var appUserPhone: String? = null
    /**
     * 区域编号列表
     */
    var areaIdsArr: List<String>? = null

    /**
     * 区域名称列表
     */
    var areaNamesArr: List<String>? = null

    /**
     * 城市code
     */
    var cityId: Int? = null
    /**
     * 城市名称
     */
    var cityName: String? = null
    /**
     * 需求类型
     */
    var demandType: Int? = null
    /**
     * 类型
     */
    var newHouseFlag: Int? = null

    /**
     * 物业类型
     */
    var propertyType: Int? = null

    /**
     * 被推荐用户姓名
     */
    var recommendName: String? = null
    /**
     * 被推荐用户手机
     */
    var recommendPhone: String? = null
    /**
     * 备注信息
     */
    var remark: String? = null
}
