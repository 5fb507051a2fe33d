/*
 * Declares a read-only contract of nullable strings: a type name, a tag, two key/value pairs and a
 * count.
 */
package com.ralrolix.zhaopu.interfaces

interface IDeliveryItem {

    val iTypeName: String?
    val iTag: String?
    val iLeftKey: String?
    val iLeftValue: String?
    val iRightKey: String?
    val iRightValue: String?
    val iCount: String?

}
