/*
 * A generic paging request: page number, page size, an ordering string and a typed parameter of
 * type T, all left null until set.
 */
package com.ralrolix.zhaopu.been

class XPageParam<T> {
    var page: Int? = null
    var size: Int? = null
    var orderBy: String? = null
    var parameter: T? = null
}
