// Stand-in for GSYVideoPlayer's player view (not served; the real one decodes with IJK/ExoPlayer).
// Like the library, it inflates getLayoutId() into itself and finds its parts by the library's id
// names (start, back, fullscreen, title, thumb, lock_screen). There is no video decoder on this host:
// startPlayLogic goes to "preparing" and then, on the main looper, to the error state with
// onPlayError, as the library does when the source can't be opened; it never fakes playing.
// Full screen stays in this view: startWindowFullscreen marks it full screen and returns it, and a
// second call leaves full screen (onQuitFullscreen).
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends GSYVideoView {
    protected boolean mIfCurrentIsFullscreen;
    protected String mUrl, mTitle, mPlayTag;
    protected int mPlayPosition = -1;
    protected boolean mReleaseWhenLossAudio = true, mThumbPlay, mLockCurScreen;
    protected VideoAllCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;
    private GSYStateUiListener stateUiListener;
    private ImageView backButton, fullscreenButton;
    private TextView titleTextView;
    private ViewGroup thumb;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        if (getLayoutId() != 0) LayoutInflater.from(context).inflate(getLayoutId(), this);
        mStartButton = part("start");
        backButton = part("back");
        fullscreenButton = part("fullscreen");
        titleTextView = part("title");
        thumb = part("thumb");
        View lock = part("lock_screen");
        if (mStartButton != null) mStartButton.setOnClickListener(v -> {
            if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) startPlayLogic();
        });
        if (thumb != null) thumb.setOnClickListener(v -> {
            if (mThumbPlay && mCurrentState == CURRENT_STATE_NORMAL) startPlayLogic();
        });
        if (lock != null) lock.setOnClickListener(v -> {
            mLockCurScreen = !mLockCurScreen;
            if (mLockClickListener != null) mLockClickListener.onClick(v, mLockCurScreen);
        });
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T part(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    /** Sets the source and title and returns to the normal state, as the library's setUp does. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // The cacheWithPlay argument is ignored in this stub, while the library uses it to cache
        // the video as it plays.
        mUrl = url;
        mTitle = title;
        if (titleTextView != null) titleTextView.setText(title);
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        GSYVideoManager.instance().setCurrent(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        String url = mUrl;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mCurrentState != CURRENT_STATE_PREPAREING || url != mUrl) return;
            setStateAndUi(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
        });
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        updateStartImage();
        if (stateUiListener != null) stateUiListener.onStateChanged(state);
    }

    protected void updateStartImage() {
    }

    /**
     * The body is empty in this stub, while in the library a drag on the video surface changes
     * progress, volume or brightness.
     */
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
    }

    /**
     * This only resets the state here, while the library also frees its media player.
     */
    public void release() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) setStateAndUi(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) setStateAndUi(CURRENT_STATE_PLAYING);
    }

    /**
     * This is always this view in the stub, while the library returns its full-screen player while
     * one is shown.
     */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    /**
     * The library builds a separate full-screen player in the window and returns that one, but
     * this stub toggles and returns the same view.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        mIfCurrentIsFullscreen = !mIfCurrentIsFullscreen;
        updateStartImage();
        if (mVideoAllCallBack != null) {
            if (mIfCurrentIsFullscreen) mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, this);
            else mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
        return this;
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        boolean landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (landscape != mIfCurrentIsFullscreen) startWindowFullscreen(activity, hideActionBar, hideStatusBar);
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public void setThumbImageView(View view) {
        if (thumb == null) return;
        thumb.removeAllViews();
        thumb.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setThumbPlay(boolean thumbPlay) {
        mThumbPlay = thumbPlay;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        stateUiListener = listener;
    }

    /**
     * The value is only stored and nothing in the stub reads it, while the library stops playback
     * on losing audio focus when it is set.
     */
    public void setReleaseWhenLossAudio(boolean release) {
        mReleaseWhenLossAudio = release;
    }

    public void setPlayPosition(int position) {
        mPlayPosition = position;
    }

    public void setPlayTag(String tag) {
        mPlayTag = tag;
    }
}
