/*
 * Data class holding one required, non-null integer business state.
 */
package com.ralrolix.zhaopu.been

data class ImBusinessBean(var businessState: Int)
