/*
 * Holds a text key and value, both defaulting to empty; key is mutable, while value is read-only.
 */
package com.ralrolix.zhaopu.been

data class HotDetailSimple(var key: String? = "", val value: String? = "")
