/*
 * One nullable flag, so null stays distinct from true and false.
 */
package com.ralrolix.zhaopu.been

class CheckPosition {
    var isCheck: Boolean? = null
}
