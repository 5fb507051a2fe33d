/*
 * Declares a mutable contract with a non-null Int star count and nullable name, label and remark
 * strings.
 */
package com.ralrolix.zhaopu.interfaces

interface ILookFeedback {
    var iName: String?
    var iStars: Int
    var iLabel: String?
    var iRemark: String?
}
