/*
 * Implements IInfo with label and value fixed when the object is built. Neither can be reassigned
 * afterwards.
 */
package com.ralrolix.zhaopu.been

class TypeInfo : IInfo {
    override val label: String? = ""
    override val value: String? = ""
}
