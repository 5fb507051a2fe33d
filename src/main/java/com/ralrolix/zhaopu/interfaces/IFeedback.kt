/*
 * Declares a mutable contract for a named entry with an Int star count, a list of
 * SimpleFeedbackName labels and comment text.
 */
package com.ralrolix.zhaopu.interfaces

import com.ralrolix.zhaopu.been.SimpleFeedbackName

interface IFeedback {
    var iName: String
    var iStars: Int
    var iLabel: List<SimpleFeedbackName>
    var inputComment: String
}
