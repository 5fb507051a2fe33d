/*
 * Immutable value holding bizId, bizName and cityId, each of them nullable.
 */
package com.ralrolix.zhaopu.been

data class BizInfo(
    val bizId: String?,
    val cityId: String?,
    val bizName: String?
)
