/*
 * Pairs a module name with its open status code, both nullable.
 */
package com.ralrolix.zhaopu.been

class ShopOpen {
    var moduleName:String?=null
    var openStatus:Int?=null
}
