package com.ralrolix.zhaopu.view

import android.content.Context
import android.util.AttributeSet
import com.ralrolix.zhaopu.R

/**
 * The detail pages' video player: XVideoPlayer's controls on the video_layout_custom layout
 * (the same controls without the share button).
 */
class CustomGSYVideoPlayer : XVideoPlayer {
    constructor(context: Context?) : super(context)
    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int = R.layout.video_layout_custom
}
