/*
 * Lets any type expose a single nullable image URL through iUrl.
 */
package com.ralrolix.zhaopu.been

interface IPhoto {
    val iUrl: String?
}
