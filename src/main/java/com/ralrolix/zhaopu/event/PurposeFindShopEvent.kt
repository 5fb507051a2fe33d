/*
 * Holds a nullable read-only list of IPurpose entries, compared by value.
 */
package com.ralrolix.zhaopu.event

import com.ralrolix.zhaopu.been.IPurpose

data class PurposeFindShopEvent(val list : List<IPurpose>?)
