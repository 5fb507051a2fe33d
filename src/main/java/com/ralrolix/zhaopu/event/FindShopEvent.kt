/*
 * Carries one page string under mPages; equality compares that string by value.
 */
package com.ralrolix.zhaopu.event

data class FindShopEvent (val mPages:String)
