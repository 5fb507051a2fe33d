/*
 * A data class wrapping one mutable, nullable appUserId, so equality and copy depend on that
 * single field.
 */
package com.ralrolix.zhaopu.been

data class UnBindBean(var appUserId: String?)
