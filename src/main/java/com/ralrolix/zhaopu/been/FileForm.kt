package com.ralrolix.zhaopu.been

import android.text.TextUtils
import com.ralrolix.zhaopu.interfaces.IFile

class FileForm : IPhoto, IFile {
    var fileName: String? = null
    var fileSize: String? = null
    var fileUrl: String? = null

    override fun getIUrl(): String? {
        return fileUrl
    }

    override fun getIFileName(): String? {
        return fileName
    }

    override fun getIFileSize(): String? {
        return fileSize
    }

    /**
     * Returns the text after the last dot: "report.pdf" gives "pdf". With no dot, lastIndexOf is
     * -1, so the whole name comes back ("readme" gives "readme"). Null, empty or one-character
     * names give "".
     */
    override fun getIFileType(): String {
        return if (!TextUtils.isEmpty(fileName) && fileName!!.length > 1) {
            fileName!!.substring(fileName!!.lastIndexOf(".") + 1)
        } else {
            ""
        }
    }

    override fun getIFileUrl(): String? {
        return fileUrl
    }
}
