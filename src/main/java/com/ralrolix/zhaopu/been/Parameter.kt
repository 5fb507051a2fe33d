/*
 * Mutable holder of four nullable Int fields, each starting as null.
 */
package com.ralrolix.zhaopu.been

/**
 * 选房添加浏览和轮播请求
 */
class Parameter {

    var adPosType:Int?=null
    var cityId:Int?=null
    var type:Int?=null

    var contentType:Int?=null

}
