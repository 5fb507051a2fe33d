/*
 * Immutable carrier for one success flag, compared by value as a data class.
 */
package com.ralrolix.zhaopu.event

data class AddDemandEvent(
        val success : Boolean)
