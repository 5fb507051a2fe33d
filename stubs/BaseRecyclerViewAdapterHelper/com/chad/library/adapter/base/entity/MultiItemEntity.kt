// Stand-in for BaseRecyclerViewAdapterHelper (not served): an item that names its own row type.
// Kotlin, not Java: the project's HotInfo.kt overrides it as a property (`override val itemType`), which a Java
// getter cannot take; the Java beans implement it as `int getItemType()`.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
