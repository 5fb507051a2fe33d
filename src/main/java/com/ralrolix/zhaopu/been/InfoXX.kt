package com.ralrolix.zhaopu.been

import android.text.TextUtils
import com.ralrolix.zhaopu.interfaces.IStatus

/**
 * One step of a second-hand deal: title, date, its flow node and the step's details as JSON
 * (data); only steps with details can be opened.
 */
class InfoXX : IStatus {
    var title: String? = null
    var date: String? = null
    var flowNode: Int? = null
    var data: String? = null

    override val iDate: String
        get() = date ?: ""
    override val iName: String
        get() = title ?: ""
    override val canSkipTo: Boolean
        get() = !TextUtils.isEmpty(data)
}
