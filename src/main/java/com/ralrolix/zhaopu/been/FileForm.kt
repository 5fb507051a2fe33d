/*
 * Describes a file by name, size and URL, and exposes these through the IPhoto and IFile
 * properties. Both iUrl and iFileUrl return fileUrl.
 */
package com.ralrolix.zhaopu.been

import android.text.TextUtils
import com.ralrolix.zhaopu.interfaces.IFile

open class FileForm : IPhoto, IFile {
    var fileName: String? = null
    var fileSize: String? = null
    var fileUrl: String? = null

    override val iUrl: String?
        get() = fileUrl

    override val iFileName: String?
        get() = fileName

    override val iFileSize: String?
        get() = fileSize

    /**
     * Returns the text after the last dot, so "report.pdf" gives "pdf". A name with no dot, such
     * as "README", comes back whole because lastIndexOf returns -1. A null or one-character name
     * gives "".
     */
    override val iFileType: String
        get() = if (!TextUtils.isEmpty(fileName) && fileName!!.length > 1) {
            fileName!!.substring(fileName!!.lastIndexOf(".") + 1)
        } else {
            ""
        }

    override val iFileUrl: String?
        get() = fileUrl
}
