/*
 * Paging request holder whose parameter field nests a RandomParameter; all start null.
 */
package com.ralrolix.zhaopu.been

/**
 * 提取标签楼栋合集请求参数
 */
class RandomBean {

    var orderBy:String?=null
    var page:Int?=null
    var size:Int?=null
    var parameter:RandomParameter?=null
}
