package com.ralrolix.zhaopu.been

import com.ralrolix.zhaopu.interfaces.IKeyValue

/**
 * One "key: value" row; a row made with the key only shows no value.
 */
class KeyValue(override val iKey: String?, override val iValue: String? = null) : IKeyValue
