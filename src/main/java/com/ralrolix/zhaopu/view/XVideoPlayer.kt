/*
 * A GSYVideoPlayer subclass that supplies its own layout and does nothing on drag gestures over
 * the video surface. It also redraws the start control, a RelativeLayout that holds a play/stop
 * image and an error panel with a retry button. In updateStartImage, the current state picks the
 * view: the stop icon while playing, the error panel whose retry restarts playback on error, or
 * the start icon otherwise. After that the share icon is shown, or hidden in fullscreen.
 */
package com.ralrolix.zhaopu.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.ralrolix.zhaopu.R

open class XVideoPlayer : StandardGSYVideoPlayer {
    var shareIv: ImageView? = null

    constructor(cn: Context?) : super(cn) {}
    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    /**
     * This layout must give the start view as a RelativeLayout holding the ids looked up in
     * updateStartImage.
     */
    override fun getLayoutId(): Int {
        return R.layout.xvideo_player
    }

    // 屏蔽滑动手势
    override fun touchSurfaceMove(deltaX: Float, deltaY: Float, y: Float) {
    }

    override fun updateStartImage() {
        // The cast and the later findViewById calls fail if the layout does not match that
        // structure.
        val mStartButton_c = mStartButton as RelativeLayout
        val mImgCustomStart = mStartButton_c.findViewById<ImageView>(R.id.img_custom_start)
        val llError = mStartButton_c.findViewById<LinearLayout>(R.id.ll_error)
        val mBtnCustomResetPlay = llError.findViewById<Button>(R.id.btn_custom_reset_play)
        if (mCurrentState == GSYVideoView.CURRENT_STATE_PLAYING) {
            mImgCustomStart.setImageResource(R.drawable.oval_stop)
            mImgCustomStart.visibility = VISIBLE
            llError.visibility = GONE
            // Clearing the listener means retry responds only while the error panel is shown.
            mBtnCustomResetPlay.setOnClickListener(null)
        } else if (mCurrentState == GSYVideoView.CURRENT_STATE_ERROR) {
            llError.visibility = VISIBLE
            mImgCustomStart.visibility = GONE
            mBtnCustomResetPlay.setOnClickListener { startPlayLogic() }
        } else {
            llError.visibility = GONE
            mImgCustomStart.setImageResource(R.mipmap.oval_start)
            mImgCustomStart.visibility = VISIBLE
            mBtnCustomResetPlay.setOnClickListener(null)
        }
        // Looked up again on each update; shareIv stays null if the layout has no share view,
        // which the safe calls below allow.
        shareIv = findViewById(R.id.share)
        if (isIfCurrentIsFullscreen) {
            shareIv?.visibility = GONE
        } else {
            shareIv?.visibility = VISIBLE
        }
    }
}
