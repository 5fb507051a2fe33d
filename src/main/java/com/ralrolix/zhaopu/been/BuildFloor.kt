/*
 * Mutable, nullable id and name paired with a list of Floor entries.
 */
package com.ralrolix.zhaopu.been

data class BuildFloor(
    var floor: List<Floor>?,
    var id: String?,
    var name: String?
)
