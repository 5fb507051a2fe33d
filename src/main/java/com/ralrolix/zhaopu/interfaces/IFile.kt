/*
 * Declares a read-only file description in which only the type string is non-null, while the URL,
 * name and size may be null.
 */
package com.ralrolix.zhaopu.interfaces

interface IFile {
    val iFileUrl: String?
    val iFileType: String
    val iFileName: String?
    val iFileSize: String?
}
