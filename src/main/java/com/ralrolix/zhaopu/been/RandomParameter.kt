/*
 * Six nullable Int fields carried inside RandomBean.parameter; each stays null until set.
 */
package com.ralrolix.zhaopu.been

/**
 * 提取标签楼栋合集请求参数
 */
class RandomParameter {

    var bizId:Int?=null
    var cityId:Int?=null
    var estateFlag:Int?=null
    var houseType:Int?=null
    var newHouseFlag:Int?=null
    var propertySearchType:Int?=null
}
