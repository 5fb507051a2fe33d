/*
 * A paging request with page, size and a filter parameter; orderBy defaults to empty.
 */
package com.ralrolix.zhaopu.been

data class SellingParam(
    var orderBy: String?="",
    var page: Int,
    var parameter: Param,
    var size: Int
)
