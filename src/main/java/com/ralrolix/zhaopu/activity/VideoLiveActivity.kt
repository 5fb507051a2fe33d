/*
 * Plays either a live stream or a recorded replay through a TXLivePlayer, with a chat-message feed
 * shown over the video. onCreate reads the intent extras (id, status, groupName, play type and
 * URL). It asks VideoLiveModel for the live detail and profile, checks the URL with checkPlayURL
 * and starts playback. It then joins the chat group through TCChatRoomMgr when a user is logged
 * in. The status extra picks the mode: 1 shows the live chat entry and closes the screen once the
 * stream ends, 2 shows pause and seek controls driven by progress events. Player events, model
 * callbacks and chat-room callbacks all write shared fields such as mIsPlaying, mTotalMemberCount,
 * playProgress and dmList, and onDestroy releases the player and view and leaves the group.
 */
package com.ralrolix.zhaopu.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.activity.guide.NewLoginActivity
import com.ralrolix.zhaopu.adapter.DanMuAdapter
import com.ralrolix.zhaopu.api.base.UserModel
import com.ralrolix.zhaopu.base.LoginStatusActivity
import com.ralrolix.zhaopu.been.AgentBeen
import com.ralrolix.zhaopu.been.HistoryDanMu
import com.ralrolix.zhaopu.been.IMLoginEvent
import com.ralrolix.zhaopu.been.LiveDetailBean
import com.ralrolix.zhaopu.been.LiveTextMsg
import com.ralrolix.zhaopu.been.ShoppingInfo
import com.ralrolix.zhaopu.been.TCChatEntity
import com.ralrolix.zhaopu.been.TCSimpleUserInfo
import com.ralrolix.zhaopu.dialog.LiveSelectChatDialog
import com.ralrolix.zhaopu.dialog.LiveTextInputDialog
import com.ralrolix.zhaopu.dialog.VideoLoginDialog
import com.ralrolix.zhaopu.interfaces.VideoLiveInterface
import com.ralrolix.zhaopu.live.TCChatRoomMgr
import com.ralrolix.zhaopu.model.PageResult
import com.ralrolix.zhaopu.model.VideoLiveModel
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView
import com.ralrolix.zhaopu.util.GsonUtil
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.util.ShareUtils
import com.ralrolix.zhaopu.util.RalrolixToast
import com.ralrolix.zhaopu.util.RalrolixUtil
import com.tencent.liteav.login.ProfileManager
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLivePlayConfig
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.zhouyou.http.exception.ApiException

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.UUID

import kotlin.properties.Delegates

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import qiu.niorgai.StatusBarCompat

/**
 * The activity registers itself as the player listener, the model's result callback, the seek bar
 * listener and the chat-room message listener, so every asynchronous result in this screen arrives
 * through one of its overrides.
 */
class VideoLiveActivity : LoginStatusActivity(), ITXLivePlayListener, VideoLiveInterface,
        OnSeekChangeListener, TCChatRoomMgr.TCChatRoomListener {
    private val TAG = "VideoLiveActivity"
    /**
     * Filled by setPlayURL from the "intent_url" extra. startPlay chooses mAccPlayURL instead only
     * while mIsAcc is true.
     */
    private var mPlayURL = ""
    private var mAccPlayURL = ""
    private var mVideoView: TXCloudVideoView? = null
    private var mLivePlayer: TXLivePlayer? = null
    /**
     * Defaults to software decoding. setHWDecode turns it on only for mode 0, and startPlay passes
     * the value to the player on each start.
     */
    private var mHWDecode = false
    private var mRenderRotation = 0
    /**
     * Tracks whether playback is believed to be running. stopPlay returns at once while it is
     * false, and onResume returns at once while it is true, so each pause, stop or start path has
     * to keep it current.
     */
    private var mIsPlaying = false
    private var mIsAcc = false
    private var mImageLoading: ImageView? = null
    /**
     * Starts at 2, the same value onCreate passes to setCacheStrategy, so that first call returns
     * at its equality check and leaves the config unchanged.
     */
    private var mCacheStrategy = 2
    /**
     * Set by checkPlayURL, or forced to RTMP_ACC in startPlay. Passed to startPlay and read again
     * in onResume to choose how to resume.
     */
    private var mCurrentPlayURLType = 0
    /**
     * Selects the branch in checkPlayURL: 1 live, 2 accelerated live, 3 on-demand, as listed above
     * initRTMPURL.
     */
    private var mActivityPlayType = 1
    private var mRenderMode = 1
    private var mPlayerConfig: TXLivePlayConfig? = null
    /**
     * Built with this activity as its callback target. Results come back through onData, onAgent,
     * onHistoryDanMu, onLivingStatus and onError, and onDestroy calls model.onDestroy.
     */
    var model: VideoLiveModel = VideoLiveModel(this)
    /**
     * Delegates.notNull throws if read before onCreate assigns it, so nothing may use liveId or
     * status before the intent is read.
     */
    var liveId by Delegates.notNull<Int>()
    var status: Int by Delegates.notNull()
    var agentInfo: AgentBeen? = null
    var liveHouse: String? = null
    var detailData: LiveDetailBean? = null
    var isHaveStartPlay = false

    /**
     * Remembers which login request was started: 100 from the live chat entry, 1000 from agent
     * chat. onEvent opens the agent conversation only for 1000.
     */
    var type: Int = 0

    /**
     * Replay position taken from EVT_PLAY_PROGRESS. Null means there is nothing to restore. It is
     * kept across recreation through onSaveInstanceState and sought to on the first-frame event in
     * replay mode.
     */
    private var playProgress: Int? = 0
    private var shareTitle: String? = null
    private var shareImgUrl: String? = null
    private var shareText: String? = null

/**
 * Backs DanMuAdapter directly. This class only appends to it, through notifyMsg, onHistoryDanMu
 * and onPreHistoryMsg.
 */
var dmList:MutableList<TCChatEntity> = ArrayList()
/**
 * Replaced in onCreate by the "id" extra as text, so the chat group is the live room id; for
 * example, id 42 gives "42".
 */
var groupId:String? = ""
    private var shareUrl: String = "http://live.example/m/#/zbShare"
    private var groupName:String? = ""
    lateinit var recyclerView: RecyclerView
    lateinit var head_iv: RoundedImageView
    lateinit var title_tv: TextView
   lateinit var danMuAdapter: DanMuAdapter
   lateinit var top_layout: View
   lateinit var req_lanscape: ImageView
   lateinit var share_iv:ImageView
   lateinit var close_iv:ImageView
   lateinit var home_iv:ImageView
   lateinit var chat_iv:ImageView
   lateinit var live_chat_lin:LinearLayout
   lateinit var play_back_lin: LinearLayout
   lateinit var bottom_layout: View
   lateinit var seek_bar: IndicatorSeekBar
   lateinit var hot_tv: TextView
    lateinit var play_pause_iv: ImageView
    lateinit var passTime_tv:TextView
    lateinit var totalTime_tv:TextView
    /**
     * 观看人数
     */
    var mTotalMemberCount = 0

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.video_live)

        // Views are bound first because initPlayView attaches click listeners to them and
        // changeScreenOrientation reads their layout params.
        play_pause_iv = findViewById(R.id.play_pause_iv)
        recyclerView = findViewById(R.id.recyclerView)
        top_layout = findViewById(R.id.top_layout)
        req_lanscape = findViewById(R.id.req_lanscape)
        share_iv = findViewById(R.id.share_iv)
        close_iv = findViewById(R.id.close_iv)
        home_iv = findViewById(R.id.home_iv)
        chat_iv = findViewById(R.id.chat_iv)
        live_chat_lin = findViewById(R.id.live_chat_lin)
        play_back_lin = findViewById(R.id.play_back_lin)
        bottom_layout = findViewById(R.id.bottom_layout)
        seek_bar = findViewById(R.id.seek_bar)
        hot_tv = findViewById(R.id.hot_tv)
        passTime_tv = findViewById(R.id.passTime_tv)
        totalTime_tv = findViewById(R.id.totalTime_tv)
        head_iv = findViewById(R.id.head_iv)
        title_tv = findViewById(R.id.title_tv)

        // Subscribes onEvent to IMLoginEvent. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this)

        // Keeps the display awake for the whole time this screen is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        StatusBarCompat.translucentStatusBar(this, true)

        // Null on a fresh start, so no seek happens. After recreation getInt returns 0 if the key
        // was never saved, which makes the first-frame handler seek to 0.
        playProgress = if (savedInstanceState == null) null else savedInstanceState.getInt("playProgress")
        liveId = intent.getIntExtra("id", 0)
        status = intent.getIntExtra("status", 0)
        // Uses the same "id" extra as liveId, so each live room maps to one chat group.
        groupId = intent.getIntExtra("id", 0).toString()
        groupName = intent.getStringExtra("groupName")

        // Must come before startPlay, because initPlayView creates mLivePlayer and mPlayerConfig
        // and startPlay dereferences mLivePlayer with !!.
        initPlayView()

        model.getDetail(liveId,status)
        model.getPersonInfo()
        // The spinner stays visible until play event 2003 or 2004 stops it.
        startLoadingAnimation()
        setCacheStrategy(2)
        // Fills mActivityPlayType and mPlayURL, which checkPlayURL reads inside startPlay.
        initRTMPURL()
        startPlay()

        // The listener is set before joining so that messages delivered on join reach this
        // activity.
        TCChatRoomMgr.getInstance().setMessageListener(this)
        // Guests watch without joining. onEvent joins the group once an IMLoginEvent arrives after
        // login.
        if (!UserModel.isNoLogin()) {
            TCChatRoomMgr.getInstance().createGroup(groupId, groupName)
        }

        // Only in live mode, a guest is offered login with request code 10. Cancelling leaves them
        // watching without chat.
        if (status == 1) {
            if (UserModel.isNoLogin()) {
                VideoLoginDialog(this, object : VideoLoginDialog.VideoClickListener {
                    override fun onSure() {
                        NewLoginActivity.startTo(this@VideoLiveActivity, false, 10)
                    }

                    override fun onCancel() {
                    }

                }).show()
            }
        }
    }

    /**
     * Both modes pause the player; replay also switches the button to the play icon. Clearing
     * mIsPlaying is what lets the next onResume take its resume path.
     */
    override fun onPause() {
        super.onPause()
        if (status == 1) {
            mLivePlayer?.pause()
        } else {
            mLivePlayer?.pause()
            play_pause_iv.setImageResource(R.mipmap.ic_play)
        }
        mIsPlaying = false
    }

    override fun onResume() {
        super.onResume()
        // Skips resuming when playback is already running, for example on the first onResume right
        // after a successful startPlay in onCreate.
        if (mIsPlaying) {
            return
        }
        if (status == 1) {
            // Live RTMP, accelerated RTMP and live FLV call resumeLive and then resume. Any other
            // type, such as VOD MP4 chosen for an .mp4 URL in live mode, calls only resume.
            if (mCurrentPlayURLType == TXLivePlayer.PLAY_TYPE_LIVE_RTMP || mCurrentPlayURLType == TXLivePlayer.PLAY_TYPE_LIVE_RTMP_ACC || mCurrentPlayURLType == TXLivePlayer.PLAY_TYPE_LIVE_FLV) {
                mLivePlayer?.resumeLive()
                mLivePlayer?.resume()
            } else {
                mLivePlayer?.resume()
            }
        } else {
            mLivePlayer?.resume()
            play_pause_iv.setImageResource(R.mipmap.ic_pause)
        }
        mIsPlaying = true
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the position only when one is known. Inside apply the receiver is the Int itself.
        playProgress?.apply {
           outState.putInt("playProgress", playProgress!!)
        }
    }

    override fun onBackPressed() {
        // Stops the player before the activity finishes.
        stopPlay()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Releases the player, the view and the chat group first, then the model, then the
        // EventBus subscription.
        destroy_2()
        model.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs only when the activity handles the configuration change itself instead of being
        // recreated, and re-positions the message list for the new orientation.
        changeScreenOrientation(newConfig.orientation)
    }


    /**
     * In portrait, the list top margin becomes half of screen height plus status bar height, for
     * example (1920 + 60) / 2 = 990 px, and the landscape button is shown. In landscape, the list
     * is placed below top_layout plus the wh_48px dimension and the button is hidden. Any other
     * orientation keeps the old margin.
     */
    private fun changeScreenOrientation(ori:Int) {
        val layoutParams = recyclerView.layoutParams as RelativeLayout.LayoutParams
        when (ori) {
            Configuration.ORIENTATION_PORTRAIT -> {
                layoutParams.topMargin = (ScreenUtil.getScreenHeight(this) + ScreenUtil.getStatusBarHeight()) / 2
                req_lanscape.visibility = View.VISIBLE
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                layoutParams.topMargin = top_layout.bottom + this.resources.getDimensionPixelSize(R.dimen.wh_48px)
                req_lanscape.visibility = View.GONE

            }
            else -> {

            }
        }
        // Reassigning the params requests a new layout with the changed margin.
        recyclerView.layoutParams = layoutParams

    }

    /**
     * 全屏时隐藏系统栏，非全屏时恢复透明状态栏
     */
    internal fun modifyStatusBar(isFull:Boolean) {
        // Full screen uses sticky immersive flags that hide the navigation bar and status bar.
        // Otherwise the flags are reset and the translucent status bar set in onCreate is applied
        // again.
        if (isFull) {
            val decorView = window.decorView
            val option = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
            decorView.systemUiVisibility = option
        } else {
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_VISIBLE
            decorView.systemUiVisibility = option
            StatusBarCompat.translucentStatusBar(this, true)
        }

    }
    /**
     * Creates the player and its config, wires every button, chooses live or replay controls by
     * status, and finally attaches the adapter and positions the list.
     */
    private fun initPlayView() {

        // 日志区域
        mVideoView = findViewById(R.id.liveplayer_video_view)
        if (mVideoView != null) {
            // Places the player's debug log overlay and keeps it hidden.
            mVideoView!!.setLogMargin(12f, 12f, 110f, 60f)
            mVideoView!!.showLog(false)
        }
        mPlayerConfig = TXLivePlayConfig()
        mLivePlayer = TXLivePlayer(this)

        mImageLoading = findViewById(R.id.liveplayer_iv_loading)
        // In portrait, close stops playback and leaves the screen. In landscape it only returns to
        // portrait and restores the status bar, so the first tap exits full screen.
        close_iv.setOnClickListener {
            when (resources.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    stopPlay()
                    finish()
                }
                Configuration.ORIENTATION_LANDSCAPE -> {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    modifyStatusBar(false)
                }
            }
        }

        share_iv.setOnClickListener{
            // Title, text and image come from onData, so they are null if share is tapped before
            // the detail arrives.
            ShareUtils.showShare(this, shareTitle, shareText, shareUrl,shareImgUrl, "")
        }

        req_lanscape.setOnClickListener {
            // Forces landscape and hides the system bars.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            modifyStatusBar(true)
        }

        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                req_lanscape.visibility = View.VISIBLE
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                req_lanscape.visibility = View.GONE
            }
            else -> {

            }
        }

        home_iv.setOnClickListener {
            // Works only once detailData has loaded; the dialog lists houseList. Type 1 items open
            // the shop detail directly. Other items are ads whose adContentUrl is either parsed as
            // a ShoppingInfo JSON or opened as a web page.
            detailData?.apply {
                LiveSelectChatDialog(this@VideoLiveActivity, this@VideoLiveActivity.status, houseList, object : LiveSelectChatDialog.OnItemListener{
                    override fun onItemClick(item: ShoppingInfo) {
                        if (item.itemType == 1) {
                            ShopDetailActivity.startTo(this@VideoLiveActivity, item)
                        } else {
                            if (item.isJump2DetailsFromAD) {
                                ShopDetailActivity.startTo(this@VideoLiveActivity, GsonUtils.fromJson(item.adContentUrl ,ShoppingInfo::class.java))
                            } else {
                                WebBrowseActivity.startTo(this@VideoLiveActivity, "" , item.adContentUrl)
                            }
                        }
                    }

                    override fun onChatClick(item: ShoppingInfo) {
                        // Asks the model for the item's agent. The answer arrives in onAgent,
                        // which opens the conversation.
                        model.getAgent(item)
                    }

                }).show()
            }
        }

        chat_iv.setOnClickListener{
            // Takes the first userList entry as the agent when there is one. Otherwise agentInfo
            // keeps its current value, which is null after a finished chat.
            detailData?.apply {
                if (userList != null && userList.isNotEmpty()) {
                    agentInfo = userList[0]
                }
            }
            // Guests go to login with request 1000. onEvent then opens the conversation with the
            // agentInfo chosen above once IMLoginEvent arrives.
            if (UserModel.isNoLogin()) {
                type = 1000
                NewLoginActivity.startTo(this@VideoLiveActivity,false,1000)
                return@setOnClickListener
            }
            agentInfo?.apply {
                // Records statistic 3 for this live room, then opens the chat with a prefilled
                // message naming the live title. agentInfo is cleared so the next tap chooses
                // again, and the detail is fetched again 3000 ms later.
                model.statistics(3, liveId)
                val message =
                    "我正在看《${detailData?.cmsLiveBroadcast?.title}》的直播，有些问题想咨询。"
                ConversationActivity.startConversation(
                    this@VideoLiveActivity, imAccount, userName,
                    userId, phonenumber, message
                )
                agentInfo = null
                Handler().postDelayed({
                    this@VideoLiveActivity.model.getDetail(liveId,status)
                } , 3000)
            }

        }

        // Status 1 shows the live chat entry, status 2 shows the replay controls, and any other
        // status leaves both as laid out.
        if (status == 1) {
            live_chat_lin.visibility = View.VISIBLE
            play_back_lin.visibility = View.GONE
            live_chat_lin.setOnClickListener {

                // Guests go to login with request 100. onEvent only joins the group for that
                // request code.
                if (UserModel.isNoLogin()) {
                    type = 100
                    NewLoginActivity.startTo(this@VideoLiveActivity,false,100)
                    return@setOnClickListener
                }

                // The bottom bar is hidden while the input dialog is open. onDismiss shows it
                // again and reapplies the bar mode that matches the current orientation.
                bottom_layout.visibility = View.GONE

                LiveTextInputDialog(this@VideoLiveActivity , object : LiveTextInputDialog.OnSendListener{
                    override fun onSend(msg: String?) {
                      val data = TCChatEntity()
                        data.senderName = "我"
                        data.content = msg
                        data.type = 0
                        // The display name is the profile name when set, otherwise the formatted
                        // login phone. The user id and avatar come from ProfileManager.
                        val userModel = ProfileManager.getInstance().userModel
                        val name = if (!TextUtils.isEmpty(UserModel.Get().name)) UserModel.Get().name
                        else RalrolixUtil.getFormatPhone(UserModel.GetLoginPhone())
                        // The sender is never marked as anchor here.
                        val user = TCSimpleUserInfo(userModel.userId, name, userModel.userAvatar, false)
                        // 类型 5 为弹幕消息，发送成功后再显示到本地列表
                        TCChatRoomMgr.getInstance().send(
                            groupId,
                            5,
                            msg,
                            user
                        ) { notifyMsg(data) }

                    }

                    // Restores what opening the dialog changed: the bottom bar and the system bar
                    // mode for the current orientation.
                    override fun onDismiss() {
                        bottom_layout.visibility = View.VISIBLE
                        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            modifyStatusBar(true)
                        } else if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                            modifyStatusBar(false)
                        }
                    }

                }).show()
            }
        } else if (status == 2) {
            live_chat_lin.visibility = View.GONE
            play_back_lin.visibility = View.VISIBLE
            // Replay mode uses the pause button for togglePlay, and the seek bar reports to
            // onStopTrackingTouch.
            play_pause_iv.setOnClickListener{
                togglePlay()
            }
           seek_bar.setOnSeekChangeListener(this)
        }

        // The adapter must exist before changeScreenOrientation lays the list out.
        initAdapter()
        // 按当前屏幕方向初始化消息流位置
        changeScreenOrientation(resources.configuration.orientation)
    }

    /**
     * The adapter wraps the same dmList instance, so later appends appear after a notify call.
     */
    fun initAdapter() {

        recyclerView.layoutManager = LinearLayoutManager(this)
        danMuAdapter = DanMuAdapter(dmList)
        recyclerView.adapter = danMuAdapter
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

    }

    /**
     * Seeks only when the finger lifts, passing the bar value straight to the player. The bar's
     * max is set from EVT_PLAY_DURATION, so both use the same unit.
     */
    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
        seekBar?.apply {
            mLivePlayer?.seek(progress)
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onPlayEvent(event: Int, param: Bundle) {
        Log.d("onPlayEvent" , "event:${event}")
        when (event) {

            2012 -> {
                // Event 2012 carries a byte payload that is decoded as UTF-8. A missing or empty
                // payload, or a decode failure, gives "".
                val msgBytes = param.getByteArray("EVT_GET_MSG")

                    val Message = if (msgBytes == null || msgBytes.isEmpty()) {
                        ""
                    } else {
                        try {
                            String(msgBytes, StandardCharsets.UTF_8)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                    }

                Log.d("TCChatRoomMgr", "seiMessage $Message")
                // Only a numeric payload changes the count: "1532" gives 1532, while "" or "abc"
                // keeps the previous value.
                mTotalMemberCount = Message.toIntOrNull() ?: mTotalMemberCount
                setAudience(mTotalMemberCount , hot_tv)
            }
            2003 -> {
                // Marks playback as started and hides the spinner. In replay it shows the pause
                // icon and seeks to the restored playProgress, and does not seek when that is
                // null.
                isHaveStartPlay = true
                stopLoadingAnimation()
                if (status == 2) {
                    play_pause_iv.setImageResource(R.mipmap.ic_pause)

                    playProgress?.let { mLivePlayer?.seek(it) }
                }
            }
            2004 -> {
                stopLoadingAnimation()
                if (status == 2) {
                    play_pause_iv.setImageResource(R.mipmap.ic_pause)
                }

            }
            // In replay mode, progress and duration default to -1 when absent. A known progress
            // updates the bar and elapsed text. Duration 0 sets a max of 1000000 and the "unknown"
            // label. When progress equals duration, for example 300 and 300, the play icon returns
            // and mIsPlaying becomes false.
            2005 -> {
                if (status == 2) {
                    playProgress = param.getInt("EVT_PLAY_PROGRESS", -1)
                    val duration = param.getInt("EVT_PLAY_DURATION", -1)

                    if (playProgress == null || playProgress != -1) {
                        seek_bar.setProgress(playProgress!!.toFloat())
                        passTime_tv.text = DateTimeUtil.formatSecondsTo00(playProgress!!)
                    }

                    if (duration != -1) {
                        if (duration != 0) {
                            seek_bar.max = duration.toFloat()
                            totalTime_tv.text = DateTimeUtil.formatSecondsTo00(duration)
                        } else {
                            seek_bar.max = 1000000F
                            totalTime_tv.text = "未知"
                        }
                    }
                    if (playProgress == null || playProgress != -1) {
                        if (duration != -1 && duration != 0) {
                            if (playProgress != null && playProgress == duration) {
                                play_pause_iv.setImageResource(R.mipmap.ic_play)
                                mIsPlaying = false
                            }
                        }
                    }
                    Log.d(TAG, "progress:$playProgress max:$duration")
                } else if (status == 1) {
                    // In live mode, a reported progress equal to the duration is treated as the
                    // end of the stream.
                    val duration = param.getInt("EVT_PLAY_DURATION", -1)
                    val progress = param.getInt("EVT_PLAY_PROGRESS", -1)
                    if (duration != -1) {
                        if (duration == progress) {
                            closeLive("直播已结束，谢谢观看！")
                        }
                    }
                }
            }
            2006 ->{
                closeLive("直播已结束，谢谢观看！")
            }
            2009 -> {
                // Only logs the reported video width and height.
                val width = param.getInt("EVT_PARAM1")
                val height = param.getInt("EVT_PARAM2")
                Log.d(TAG, "size $width" + "x" + height + "y")
            }
            // Shows the spinner again; event 2004 hides it.
            2007 -> startLoadingAnimation()
            else -> {}
        }
        when {
            // -2301 matches first, so it never shows the generic toast. In live mode it asks the
            // server for the room status, which is answered in onLivingStatus. In replay mode it
            // does nothing.
            event == -2301 -> {
                if (status == 1){
                    model.getLiveStatus(liveId)
                }
            }
            event < 0 -> {
                RalrolixToast.showLong("网络异常，请退出后重新进入直播间!")
            }
            else -> {}
        }

    }

    // 直播状态回调：
    override fun onLivingStatus(mStatus: Int) {
        // 1 and 3 close with the taken-down message and 2 with the ended message. Any other value
        // only shows a network toast and leaves playback as it is.
        when (mStatus) {
            1 -> closeLive("该直播已下架，请观看其他精彩直播")
            2 -> closeLive("直播已结束，谢谢观看！")
            3 -> closeLive("该直播已下架，请观看其他精彩直播")
            else ->RalrolixToast.showLong("网络异常，请退出后重新进入直播间")
        }

    }


    /**
     * Shows the toast and stops playback at once. finish is posted 3000 ms later, so the message
     * stays on screen over the stopped player first.
     */
    private fun closeLive(message:String) {
        RalrolixToast.showLong(message)
        stopPlay()
        Handler().postDelayed({ finish() }, 3000)
    }

    override fun onNetStatus(bundle: Bundle?) {

    }

    /**
     * 动画相关
     */
    private fun startLoadingAnimation() {
        // The loading image's drawable must be an AnimationDrawable, otherwise the cast throws
        // ClassCastException.
        if (mImageLoading != null) {
            mImageLoading!!.visibility = View.VISIBLE
        }
        val background = if (mImageLoading == null) null else mImageLoading!!.drawable
        (background as AnimationDrawable).start()
    }

    private fun stopLoadingAnimation() {
        if (mImageLoading != null) {
            mImageLoading!!.visibility = View.GONE
        }
        val background = if (mImageLoading == null) null else mImageLoading!!.drawable
        (background as AnimationDrawable).stop()
    }


    /**
     * startPlayType
     * live                                 1
     * accelerated live                     2
     * vod                                  3
     */
    private fun initRTMPURL() {
        // "TYPE" defaults to 1 (live). startTo puts 3 for status 2, so replays take the on-demand
        // branch of checkPlayURL.
        val startPlayType = intent.getIntExtra("TYPE", 1)
        val playURL = intent.getStringExtra("intent_url")
        if (startPlayType == 2) {
            setPlayURL(2, playURL)
        } else {
            setPlayURL(startPlayType, playURL)
        }
    }

    private fun startPlay() {
        // checkPlayURL both validates the URL and sets mCurrentPlayURLType, so it must run before
        // player.startPlay reads that type.
        val playURL = if (isAcc()) mAccPlayURL else mPlayURL
        val playCheck = checkPlayURL(playURL)
        // The view, listener, decoding, rotation, render mode and config are applied to the player
        // only for a URL that passed the check.
        if (playCheck == 0) {
            if (mLivePlayer != null) {
                mLivePlayer!!.setPlayerView(mVideoView)
                mLivePlayer!!.setPlayListener(this)
                mLivePlayer!!.enableHardwareDecode(mHWDecode)
                mLivePlayer!!.setRenderRotation(mRenderRotation)
                mLivePlayer!!.setRenderMode(mRenderMode)
                mLivePlayer!!.setConfig(mPlayerConfig)
            }
            mPlayerConfig?.run {
                setEnableMessage(true)
            }

            if (isAcc()) {
                // Accelerated mode overrides whatever type checkPlayURL chose.
                mCurrentPlayURLType = TXLivePlayer.PLAY_TYPE_LIVE_RTMP_ACC
            }
            val result = mLivePlayer!!.startPlay(playURL, mCurrentPlayURLType)
           // Playing counts as started only when startPlay returns 0; each listed error code gets
           // its own toast.
           mIsPlaying = result == 0
            Log.d("video render", "timetrack start play code:$result")
            // result返回值：0 success;  -1 empty url; -2 invalid url; -3 invalid playType;
            if (result == -2) {
              RalrolixToast.showLong( "invalid url")
            } else if (result == -3) {
               RalrolixToast.showLong("invalid playType")
            } else if (result == -1) {
               RalrolixToast.showLong("empty url")
            }
        } else {
            mIsPlaying = false
            if (playCheck == -1) {
                RalrolixToast.showShort("播放地址不能为空")
            }
        }
    }

    /**
     * Does nothing unless playing. The listener is detached before stopping so no further play
     * events reach onPlayEvent, and stopPlay(true) clears the last frame.
     */
    private fun stopPlay() {
        if (!mIsPlaying) {
            return
        }
        if (mLivePlayer != null) {

            mLivePlayer!!.stopRecord()
            mLivePlayer!!.setPlayListener(null)
            // true:清除最后一帧。
            mLivePlayer!!.stopPlay(true)
        }
        mIsPlaying = false
    }
    /**
     * Pauses or resumes based on mIsPlaying and then flips it. The icon shows the action the next
     * tap performs.
     */
    private fun togglePlay() {
        if (mIsPlaying) {
            mLivePlayer?.pause()
            play_pause_iv.setImageResource(R.mipmap.ic_play)

        }else {
            mLivePlayer?.resume()
            play_pause_iv.setImageResource(R.mipmap.ic_pause)
        }
        mIsPlaying = !mIsPlaying
    }

    private fun isAcc(): Boolean {
        return mIsAcc
    }

    /**
     * startAcc only stops playback, while stopAcc stops and restarts with mPlayURL.
     */
    private fun startAcc() {
        mIsAcc = true
        stopPlay()
    }

    private fun stopAcc() {
        mIsAcc = false
        stopPlay()
        startPlay()
    }

    private fun setPlayURL(type: Int, url: String) {
        mActivityPlayType = type
        mPlayURL = url
    }

    /**
     * 0 sets automatic adjustment with a fixed 1 s cache, 1 turns adjustment off with a fixed 5 s
     * cache, and 2 adjusts automatically between 1 s and 5 s. Each is pushed to the player. A
     * repeated value is ignored, and an unknown value is stored but nothing is applied.
     */
    private fun setCacheStrategy(nCacheStrategy: Int) {
        if (mCacheStrategy == nCacheStrategy) {
            return
        }
        mCacheStrategy = nCacheStrategy
        when (nCacheStrategy) {
            0 -> {
                if (mPlayerConfig != null) {
                    mPlayerConfig!!.setAutoAdjustCacheTime(true)
                    mPlayerConfig!!.setMaxAutoAdjustCacheTime(1.0f)
                    mPlayerConfig!!.setMinAutoAdjustCacheTime(1.0f)
                }
                mLivePlayer?.setConfig(mPlayerConfig)
            }
            1 -> {
                if (mPlayerConfig != null) {
                    mPlayerConfig!!.setAutoAdjustCacheTime(false)
                    mPlayerConfig!!.setMaxAutoAdjustCacheTime(5.0f)
                    mPlayerConfig!!.setMinAutoAdjustCacheTime(5.0f)
                }
                mLivePlayer?.setConfig(mPlayerConfig)
            }
            2 -> {
                if (mPlayerConfig != null) {
                    mPlayerConfig!!.setAutoAdjustCacheTime(true)
                    mPlayerConfig!!.setMaxAutoAdjustCacheTime(5.0f)
                    mPlayerConfig!!.setMinAutoAdjustCacheTime(1.0f)
                }
                mLivePlayer?.setConfig(mPlayerConfig)
            }
            else -> {
            }
        }
    }

    /**
     * The render and rotation setters store their value and push it to the player when one exists;
     * startPlay applies the stored value again on every start.
     */
    private fun setRenderMode(_renderMode: Int) {
        mRenderMode = _renderMode
        if (mLivePlayer != null) {
            mLivePlayer!!.setRenderMode(_renderMode)
        }
    }

    private fun getRenderMode(): Int {
        return mRenderMode
    }

    private fun setRenderRotation(nRenderRotation: Int) {
        mRenderRotation = nRenderRotation
        if (mLivePlayer != null) {
            mLivePlayer!!.setRenderRotation(nRenderRotation)
        }
    }

    private fun getRenderRotation(): Int {
        return mRenderRotation
    }

    /**
     * Mode 0 selects hardware decoding and any other value software decoding. A running player is
     * stopped and started again so the change takes effect, for example setHWDecode(0) during
     * playback.
     */
    private fun setHWDecode(nDecodeMode: Int) {
        mHWDecode = nDecodeMode == 0
        if (mIsPlaying) {
            stopPlay()
            startPlay()
        }
    }

    /**
     * 校验播放地址并确定播放类型，返回 0 表示可播放
     */
    private fun checkPlayURL(url: String): Int {
        if (TextUtils.isEmpty(url)) {
            return -1
        }
        if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("rtmp://") && !url.startsWith(
                "/"
            )
        ) {
            return -2
        }
        val isRTMP = url.startsWith("rtmp://")
        // A substring test, so ".flv" or ".mp4" anywhere in the URL, including its query, counts.
        val isFLV = (url.startsWith("http://") || url.startsWith("https://")) && url.contains(".flv")
        val isMP4 = (url.startsWith("http://") || url.startsWith("https://")) && url.contains(".mp4")
        if (mActivityPlayType == 1) {
            if (isRTMP) {
                mCurrentPlayURLType = TXLivePlayer.PLAY_TYPE_LIVE_RTMP
                return 0
            } else if (isFLV) {
                mCurrentPlayURLType = TXLivePlayer.PLAY_TYPE_LIVE_FLV
                return 0
            } else if (isMP4) {
                mCurrentPlayURLType = TXLivePlayer.PLAY_TYPE_VOD_MP4
                return 0
            }
            return -2
        }
        if (mActivityPlayType == 2) {
            if (isRTMP) {
                return if (url.contains("txSecret")) {
                    mCurrentPlayURLType = TXLivePlayer.PLAY_TYPE_LIVE_RTMP_ACC
                    0
                } else {
                    -5
                }
            } else {
                return -4
            }
        }
        if (mActivityPlayType == 3) {
            if (isFLV) {
                mCurrentPlayURLType = TXLivePlayer.PLAY_TYPE_VOD_FLV
                return 0
            } else if (isMP4) {
                mCurrentPlayURLType = TXLivePlayer.PLAY_TYPE_VOD_MP4
                return 0
            } else {
                mCurrentPlayURLType = TXLivePlayer.PLAY_TYPE_VOD_HLS
                return 0
            }
        }
        return -2
    }

    /**
     * Stops the player without checking mIsPlaying and drops the player, view and config
     * references. It quits the group only for logged-in users, but always removes the message
     * listener.
     */
    private fun destroy_2() {
        if (mLivePlayer != null) {
            mLivePlayer!!.stopPlay(true)
            mLivePlayer = null
        }
        if (mVideoView != null) {
            mVideoView!!.onDestroy()
            mVideoView = null
        }
        mPlayerConfig = null
        if (!UserModel.isNoLogin()) {
            TCChatRoomMgr.getInstance().quitGroup(groupId)
        }
        TCChatRoomMgr.getInstance().removeMsgListener(groupId)

    }



    /**
     * Shows the exception message, or a generic unknown-error text when there is none.
     */
    override fun onError(e: ApiException?) {
        if (e?.message != null) {
            RalrolixToast.showShort(e.message)
        }else{
            RalrolixToast.showShort("未知错误")
        }
    }

    /**
     * Stores the detail for the dialogs and share, loads the anchor avatar with a default image
     * for placeholder and error, then fills title, count and share text.
     */
    override fun onData(data: LiveDetailBean?, pageResult: PageResult?) {
        detailData = data
            data?.apply {
               cmsAnchor?.apply {
                   Glide.with(this@VideoLiveActivity)
                       .load(RalrolixUtil.getRealImgUrl(headPortraitUrl))
                       .dontTransform()
                       .placeholder(R.mipmap.ic_mine_head_default)
                       .error(R.mipmap.ic_mine_head_default)
                       .into(head_iv)
               }
            }
        // The product dialog button is hidden for detail type 2 or when houseList is empty or
        // null.
        home_iv.visibility =
            if (detailData?.type == 2 || ListUtil.isNull(detailData?.houseList))
                View.INVISIBLE else View.VISIBLE

        data?.apply {
            cmsLiveBroadcast?.apply {
                title_tv.text = title
                // Each detail fetch, including the one 3000 ms after opening a chat, resets the
                // count to initialAppointNumber.
                mTotalMemberCount = initialAppointNumber
                setAudience(mTotalMemberCount, hot_tv)
                shareText = cmsLiveBroadcast.remark
                shareTitle = cmsLiveBroadcast.title
                shareImgUrl = cmsLiveBroadcast.coverUrl
            }
        }

    }

    /**
     * Takes the first agent returned and then follows the same guest check and conversation steps
     * as the chat button.
     */
    override fun onAgent(data: List<AgentBeen>?) {
        if (data != null && data.isNotEmpty()) {
            agentInfo = data[0]
        }
        if(UserModel.isNoLogin()) {
            type = 1000
            NewLoginActivity.startTo(this,false,1000)
            return
        }
        agentInfo?.apply {
            model.statistics(3, liveId)
            val message =
                "我正在看《${detailData?.cmsLiveBroadcast?.title}》的直播，有些问题想咨询。"
            ConversationActivity.startConversation(
                this@VideoLiveActivity, imAccount, userName,
                userId, phonenumber, message
            )
            agentInfo = null
            Handler().postDelayed({
                model.getDetail(liveId, status)
            }, 3000)
        }
    }

    /**
     * Each history entry's content is JSON parsed into LiveTextMsg. anchor == 1 is labelled as the
     * anchor, the user's own IM account as "me", and anyone else by name. Unparseable entries are
     * skipped, and the list is notified and scrolled once at the end.
     */
    override fun onHistoryDanMu(historyList: List<HistoryDanMu>?) {
        val savedIM = UserModel.getSavedIM()
        historyList?.forEach{
            try {
                val msg = GsonUtil.GsonToBean(it.bulletChatContent, LiveTextMsg::class.java)
                val data = TCChatEntity()
                data.senderName = if (msg.anchor == 1) "主播" else if (savedIM.account ==msg.userId ) "我" else msg.userName
                data.content = msg.msg
                data.type = 0
                dmList.add(data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        danMuAdapter.notifyDataSetChanged()

        // Scrolls only when there are at least two messages.
        if (dmList.size > 1) {
            recyclerView.smoothScrollToPosition(dmList.size - 1)
        }
    }

    /**
     * Code 0 forwards the sent text to the model through danMu; any other code only shows a
     * send-failed toast.
     */
    override fun onSendMsgCallback(code: Int, content: String?) {
        if (code == 0) {
            model.danMu(content)
        } else {
            RalrolixToast.showShort("消息发送失败")
        }
    }

    /**
     * @param type 1.文本消息  5.自定义消息：弹幕
     */
    override fun onReceiveMsg(type: Int, userInfo: TCSimpleUserInfo, content: String?) {
        // Type 1 is plain text and 5 is a bullet-comment message; other types are ignored.
        when (type) {
            1 ->handleTextMsg(userInfo, content)
                5 -> handleDanmuMsg(userInfo, content)

        }

    }



    /**
     * The count is incremented on the calling thread, while the label and the "entered room" line
     * are built on the UI thread. The user's own account shows as "me", ahead of the anchor check.
     */
    override fun onAudienceEnter(userInfo: TCSimpleUserInfo) {
        // 观看人数+1，切换到主线程更新界面
        mTotalMemberCount++
        runOnUiThread {
            setAudience(mTotalMemberCount, hot_tv)
            val savedIM = UserModel.getSavedIM()
            val data = TCChatEntity()
            if (savedIM.account == userInfo.userId) {
               data.senderName = "我"
            }else {
                if (userInfo.isAnchor) {
                    data.senderName = "主播"
                } else {
                    data.senderName = userInfo.userName
                }
            }
            data.content = "进入房间"
            notifyMsg(data)
        }
    }

    /**
     * Counts above 10000 are shown in units of 10000 with two decimals, with ".00" removed and "w"
     * appended: 12345 gives "1.23w" and 20000 gives "2w". Exactly 10000 stays "10000".
     */
    private fun setAudience(number:Int, tv: TextView){
        var count = "$number"
        if (number > 10000){
            count = String.format("%.2f",number / 10000F)
            count = count.replace(".00", "") + "w"
        }
        tv.text = "人气$count"
    }

    /**
     * userInfo must not be null, because of the !! dereference.
     */
    override fun onRoomAudienceExit(userInfo: TCSimpleUserInfo?) {
        runOnUiThread(  {
            val data = TCChatEntity()
                data.senderName = userInfo!!.userName
                data.content = "退出房间"
                notifyMsg(data)
        })
    }

    /**
     * Text messages show the sender's own name, with no anchor label.
     */
    private fun handleTextMsg(userInfo: TCSimpleUserInfo, text: String?) {
        val data = TCChatEntity()
        data.senderName = userInfo.userName
        data.content = text
        data.type = 0
        notifyMsg(data)
    }


    /**
     * Bullet comments from the anchor show the anchor label instead of the user name.
     */
    private fun handleDanmuMsg(userInfo: TCSimpleUserInfo, text: String?) {
        val data = TCChatEntity()
        if (userInfo.isAnchor){
            data.senderName = "主播"
            data.content = text
        } else {
            data.senderName = userInfo.userName
            data.content = text
        }
        data.type = 0
        notifyMsg(data)
    }

    /**
     * 收到群组的历史消息。
     */
    override fun onPreHistoryMsg(msgList: MutableList<TCChatEntity>?) {
      // History received on joining is added in a single batch, followed by one notify and a
      // scroll to the end.
      if (msgList !=null){
          dmList.addAll(msgList)
          danMuAdapter.notifyDataSetChanged()
          if (dmList.size>1){
              recyclerView.smoothScrollToPosition(dmList.size -1)
          }
      }

    }

    /**
     * Every new line goes through here: it appends, refreshes the whole adapter and scrolls to the
     * newest item once there are at least two.
     */
    internal fun notifyMsg(entity: TCChatEntity){
        dmList.add(entity)
        danMuAdapter.notifyDataSetChanged()

        if (dmList.size>1){
            recyclerView.smoothScrollToPosition(dmList.size -1)
        }
    }

    private fun snapshot() {
        mLivePlayer?.run {
            // The player hands back a bitmap, or null when the capture failed.
            snapshot {
                if (it!=null){
                    saveSnapshotBitmap(it)
                } else {
                    RalrolixToast.showShort("截图失败")
                }
            }
        }
    }

    private fun saveSnapshotBitmap(bmp: Bitmap) {
        // Runs on the AsyncTask thread pool. It writes a PNG with a random UUID name into the
        // app's external files directory, and returns without a message if that directory is
        // unavailable.
        AsyncTask.execute{
            // 首先保存图片
            val fileName = UUID.randomUUID().toString()
            var outputStream: FileOutputStream? = null
            val dir = getExternalFilesDir(null) ?: return@execute
            val filePath = dir.toString() + File.separator + fileName + ".png"
            val file = File(filePath)
            try {
                file.parentFile.mkdirs()
                if (!file.exists()) {
                    file.createNewFile()
                }
                outputStream = FileOutputStream(file)
                bmp.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    if (outputStream != null) {
                        outputStream.flush()
                        outputStream.close()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // Opens the share sheet with the image path only when the file exists and is not
            // empty.
            if (file.exists() && file.length() > 0) {
                runOnUiThread {
                    ShareUtils.showShare(this@VideoLiveActivity,
                        "示例应用", "小直播", "",
                        "", filePath)
                }

            } else {
                RalrolixToast.showShort("截图失败")
            }
        }
    }

    /**
     * After an IM login the chat group is joined. If that login was started from agent chat (type
     * 1000), the conversation with the agent chosen before login is opened.
     */
    @Subscribe
    fun onEvent(event: IMLoginEvent?) {
        TCChatRoomMgr.getInstance().createGroup(groupId,groupName)
        if (type == 1000) {
            agentInfo?.apply {
                model.statistics(3, liveId)
                val message =
                    "我正在看《${detailData?.cmsLiveBroadcast?.title}》的直播，有些问题想咨询。"
                ConversationActivity.startConversation(
                    this@VideoLiveActivity, imAccount, userName,
                    userId, phonenumber, message
                )
                agentInfo = null
                Handler().postDelayed({
                    this@VideoLiveActivity.model.getDetail(liveId,status)
                } , 3000)
            }

        }

    }

    /**
     * Only delegates to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSeeking(seekParams: SeekParams) {

    }

    /**
     * Status 2 adds TYPE 3 so the URL is checked as on-demand. Otherwise no TYPE is put, and
     * initRTMPURL falls back to 1 (live). The id serves as both the live id and the chat group id.
     */
    companion object {
        @JvmStatic
        fun startTo(
            context: Context,
            url: String,
            id: Int,
            status: Int,
            title: String
        ) {
            val intent = Intent(
                context,
                VideoLiveActivity::class.java
            )
            if (status == 2)
                intent.putExtra("TYPE", 3)
            intent.putExtra("intent_url", url)
            intent.putExtra("id", id)
            intent.putExtra("groupName", title)
            intent.putExtra("status", status)
            context.startActivity(intent)
        }
    }
}
