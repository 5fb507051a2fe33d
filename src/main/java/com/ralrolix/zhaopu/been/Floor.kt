/*
 * Pairs an id with a name; equality, hashing and copy use both values.
 */
package com.ralrolix.zhaopu.been

data class Floor(var id: String?, var name: String?)
