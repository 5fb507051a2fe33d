package com.ralrolix.zhaopu.been

import com.ralrolix.zhaopu.interfaces.IKeyValue

/**
 * One row of a deal's basic info group, e.g. {"dictCode":"KFY","dictLabel":"酒店"}.
 */
class Info : IKeyValue {
    var dictCode: String? = null
    var dictLabel: String? = null

    override val iKey: String?
        get() = dictCode
    override val iValue: String?
        get() = dictLabel
}
