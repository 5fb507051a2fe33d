/*
 * Pairs nullable lists of BuildFloor and SellStatus; equality compares both lists.
 */
package com.ralrolix.zhaopu.been

data class HotCondition(var buildFloor: List<BuildFloor>?, var sellStatus: List<SellStatus>?)
