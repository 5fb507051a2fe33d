/*
 * Plays one video whose URL, title, thumbnail and ids arrive as Intent extras, and reports a view
 * of it to the server. startTo packs the extras; initView reads them, sets up the GSY player with
 * its thumbnail, full-screen and share buttons, creates the orientation helper, starts playback
 * and sends the view count. The isPlay and isPause flags are shared with onConfigurationChanged,
 * which switches to full screen on rotation only while a prepared video is not paused. The
 * lifecycle overrides pause, resume and release the player, and a back press in landscape leaves
 * full screen before the page can close.
 */
package com.ralrolix.zhaopu.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.provider.Settings
import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.activity.core.BaseBindingActivity
import com.ralrolix.zhaopu.api.MyApplication
import com.ralrolix.zhaopu.api.core.BaseObserver
import com.ralrolix.zhaopu.api.core.BaseResult
import com.ralrolix.zhaopu.api.core.NetUtils
import com.ralrolix.zhaopu.api.core.RxLifecycle
import com.ralrolix.zhaopu.api.core.RxScheduler
import com.ralrolix.zhaopu.been.ViewBean
import com.ralrolix.zhaopu.databinding.ActivityVideoPlayBinding
import com.ralrolix.zhaopu.util.ShareUtils
import com.ralrolix.zhaopu.view.XVideoPlayer

import io.reactivex.disposables.Disposable

import qiu.niorgai.StatusBarCompat

/**
 * 视频播放
 */
class VideoPlayActivity : BaseBindingActivity<ActivityVideoPlayBinding>() {

    /**
     * Holder image, title and video URL are copied from the extras in initView; the title and URL
     * go into the player options and the image URL into the thumbnail.
     */
    private var sourceHolderImageUrl: String? = null

    private var sourceTitle: String? = null

    private var sourceUrl: String? = null

    private var orientationUtils: OrientationUtils? = null

    /**
     * isPause follows onPause/onResume, and isPlay turns true in onPrepared; both must allow it
     * before a rotation opens full screen.
     */
    private var isPause = false
    private var isPlay = false

    /**
     * Bound to the player inside the vertical layout, which is the only container made visible.
     */
    private var mVideoPlayer: XVideoPlayer? = null


    override fun initView() {
        sourceHolderImageUrl = intent.getStringExtra("holderImageUrl")
        sourceTitle = intent.getStringExtra("title")
        sourceUrl = intent.getStringExtra("videoSource")
        val cityId = intent.getStringExtra("cityId")
        val contentID = intent.getStringExtra("contentId")
        val posId = intent.getStringExtra("posId")

        intent.getIntExtra("orientation", Configuration.ORIENTATION_PORTRAIT)

        mBinding.hCl.visibility = (View.GONE)
        mBinding.yCl.visibility = (View.VISIBLE)
        mVideoPlayer = findViewById<XVideoPlayer>(R.id.custom_video_y)
        mVideoPlayer?.backButton?.visibility = (View.VISIBLE)
        mVideoPlayer?.backButton?.setOnClickListener {
            finish()
        }

        val activity = this
        StatusBarCompat.translucentStatusBar(activity, true)
        val imageView = ImageView(this)
        // The placeholder drawable shows until Glide loads the holder image into this view, which
        // becomes the player thumbnail.
        Glide.with(this).load(sourceHolderImageUrl).placeholder(R.drawable.video_empty_drawable).into(imageView)
        val gsyVideoOption = GSYVideoOptionBuilder()
        // Auto-rotate and auto full size are off, so full screen is reached only through the
        // button or the landscape branch of onConfigurationChanged; the Wi-Fi tip is on and
        // playback is not cached.
        gsyVideoOption.setThumbImageView(imageView)
                .setThumbPlay(true)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setNeedShowWifiTip(true)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(sourceUrl)
                .setCacheWithPlay(false)
                .setVideoTitle(sourceTitle)
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onPrepared(url: String, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        //开始播放了才能旋转和全屏
                        isPlay = true
                    }

                    override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                        super.onQuitFullscreen(url, *objects)
                        //退出全屏时恢复竖屏
                        orientationUtils?.backToProtVideo()
                    }
                })
                .setLockClickListener { _, lock -> //配合下方的onConfigurationChanged
                    orientationUtils?.setEnable(!lock)
                }.build(mVideoPlayer)
        // orientationUtils is assigned further down in initView before the user can click, so the
        // assertion holds; resolveByClick turns the screen, then the full-screen player opens with
        // its back button shown.
        mVideoPlayer?.fullscreenButton?.setOnClickListener {
            orientationUtils!!.resolveByClick()

            mVideoPlayer?.startWindowFullscreen(this, true, true)
            mVideoPlayer?.backButton?.visibility = (View.VISIBLE)
        }

        // Share reads the extras again rather than the fields, because digest is only kept in the
        // intent; the empty string and 3 are passed to ShareUtils as given.
        mVideoPlayer?.shareIv?.setOnClickListener {
            val realTitle = intent.getStringExtra("title")
            val realDigest = intent.getStringExtra("digest")
            val realHoldImageUrl = intent.getStringExtra("holderImageUrl")
            val realVidoeUrl = intent.getStringExtra("videoSource")

            ShareUtils.showShare(this, realTitle, realDigest, realVidoeUrl, realHoldImageUrl, "", 3)
        }

        // The helper starts disabled so the sensor cannot rotate the screen by itself; the lock
        // listener enables it again whenever the player is unlocked.
        orientationUtils = OrientationUtils(activity, mVideoPlayer)
        orientationUtils?.setEnable(false)


        // Playback starts as soon as setup ends, and the view count request below does not wait
        // for it.
        mVideoPlayer?.startPlayLogic()


        viewCount(contentID, posId, cityId)
    }

    /**
     * Only a switch to landscape is handled here; going back to portrait is done by
     * onQuitFullscreen.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay && !isPause && mVideoPlayer != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mVideoPlayer!!.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isPause = true
        // The call goes through getCurrentPlayer so that pause and resume reach the full-screen
        // player when it is the one showing.
        if (mVideoPlayer != null) mVideoPlayer!!.getCurrentPlayer().onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        isPause = false
        if (mVideoPlayer != null) mVideoPlayer!!.getCurrentPlayer().onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every GSY player, not only this one, before the orientation listener is
        // dropped.
        GSYVideoManager.releaseAllVideos()
        if (orientationUtils != null) orientationUtils?.releaseListener()
    }

    /**
     * In landscape the first back press clicks the full-screen button to leave full screen and
     * keeps the page; in portrait the callbacks are cleared so none fire during teardown, then the
     * page finishes.
     */
    override fun onBackPressed() {
        if (mVideoPlayer != null) {
            //先返回正常状态
            if (ScreenUtils.isLandscape()) {
                mVideoPlayer?.getCurrentPlayer()?.getFullscreenButton()?.performClick()
                return
            }
            mVideoPlayer?.getCurrentPlayer()?.setVideoAllCallBack(null)
        }
        finish()
    }

    companion object {
        /**
         * These keys must match the ones read in initView and the share listener; a null argument
         * simply leaves that extra null.
         */
        fun startTo(context: Context, holderImageUrl: String?, title: String?, digest: String?, videoSource: String?,
                    orientation: Int, contentID: String?, posId: String?, cityId: String?) {
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtra("holderImageUrl", holderImageUrl)
            intent.putExtra("title", title)
            intent.putExtra("digest", digest)
            intent.putExtra("videoSource", videoSource)
            intent.putExtra("orientation", orientation)
            intent.putExtra("contentId", contentID)
            intent.putExtra("posId", posId)
            intent.putExtra("cityId", cityId)
            context.startActivity(intent)
        }
    }

    /**
     * 记录页面流量统计
     */
    private fun viewCount(contentID: String?, posID: String?, cityID: String?) {
        // The record holds the content, position and city ids from the extras, the device's
        // ANDROID_ID, and fixed source 1 and type 2.
        val viewBean = ViewBean()
        viewBean.cityId = cityID
        viewBean.devId = Settings.System.getString(MyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID)
        viewBean.id = contentID
        viewBean.posId = posID
        viewBean.source = (1)
        viewBean.type = (2)
        // RxScheduler sets the threads and RxLifecycle ties the request to this activity; the
        // overrides here do nothing with success or failure, so the count result never reaches
        // playback.
        NetUtils.getApiService().viewCount(viewBean)
                .compose(RxScheduler())
                .compose(RxLifecycle(this))
                .subscribe(object : BaseObserver<BaseResult<Any?>>(this) {
                    override fun onSuccess(baseResult: BaseResult<Any?>) {

                    }

                    override fun onFailure(e: Throwable?) {

                    }

                    override fun onSubscribe(d: Disposable) {}
                    override fun onComplete() {}
                    override fun onDestroy() {}
                })
    }
}
