/*
 * Distinct integer codes 1 to 9 for shadow direction: four sides, four combined codes, and none.
 */
package com.ralrolix.zhaopu.view.cardview

internal const val DIRECTION_LEFT   = 1
internal const val DIRECTION_RIGHT  = 2
internal const val DIRECTION_TOP    = 3
internal const val DIRECTION_BOTTOM = 4
internal const val DIRECTION_LT     = 5
internal const val DIRECTION_RT     = 6
internal const val DIRECTION_LB     = 7
internal const val DIRECTION_RB     = 8
internal const val DIRECTION_NONE   = 9
