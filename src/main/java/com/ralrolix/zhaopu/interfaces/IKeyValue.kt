/*
 * Declares a read-only pair of nullable strings, exposed as a key and a value.
 */
package com.ralrolix.zhaopu.interfaces

interface IKeyValue {
    val iKey: String?
    val iValue: String?
}
