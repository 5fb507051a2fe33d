/*
 * Declares a read-only step with a non-null date and name, plus a nullable flag that can be true,
 * false or absent.
 */
package com.ralrolix.zhaopu.interfaces

interface IStatus {
    val iDate: String
    val iName: String
    val canSkipTo: Boolean?
}
