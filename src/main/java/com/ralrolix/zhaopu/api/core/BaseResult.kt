/*
 * Holds a response status, an optional message and total count, and a typed result.
 */
package com.ralrolix.zhaopu.api.core

data class BaseResult<out T>(
    val status: Int,
    val message: String?,
    val totalElements: Int?,
    val result: T
)
