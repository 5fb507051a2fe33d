package com.ralrolix.zhaopu.been

/**
 * label and value are nullable, as the server may leave them out.
 */
interface IInfo  {
    val label: String?
    val value: String?
}
